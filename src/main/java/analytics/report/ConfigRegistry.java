/*
 * Holds a shared static registry map and a string-provider callback interface.
 */
package analytics.report;

import java.util.HashMap;

public final class ConfigRegistry {
    public static final HashMap registry = new HashMap();

    public interface ValueProvider {
        String provide(InstanceConfig facade);
    }
}
