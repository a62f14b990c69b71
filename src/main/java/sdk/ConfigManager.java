/*
 * Holds the one global config and the TagConfig registered for each tag name.
 */
package sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the global config and the TagConfig of each tag.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    /**
     * Raw concurrent map of tag name to TagConfig; neither keys nor values may be null.
     */
    public static final Map tagConfigs = new ConcurrentHashMap();
    public final GlobalConfig config = new GlobalConfig();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }
}
