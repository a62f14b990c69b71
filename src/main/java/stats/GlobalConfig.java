/*
 * Exposes the report SDK's shared objects. instanceConfigs is the same map as
 * ConfigManager.tagConfigs, so entries put here are seen there. settings is the config object
 * taken once at construction.
 */
package stats;

import java.util.Map;

import sdk.ConfigManager;

/**
 * The public API's view of the report SDK's config: settings is the global config and
 * instanceConfigs holds each tag's InstanceConfig.
 */
public final class GlobalConfig {
    private static final GlobalConfig INSTANCE = new GlobalConfig();
    public static final Map instanceConfigs = ConfigManager.tagConfigs;
    public final sdk.GlobalConfig settings = ConfigManager.getInstance().config;

    public static GlobalConfig getInstance() {
        return INSTANCE;
    }
}
