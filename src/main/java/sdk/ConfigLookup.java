/*
 * Resolves analytics settings: a tag's ServiceConfig from ConfigManager's tag map, and the app's
 * context and id from its global config.
 */
package sdk;

import android.content.Context;

/**
 * The analytics SDK's configuration lookups.
 */
public final class ConfigLookup {
    // The settings of tag for type, or null when the tag is not registered.
    public static ServiceConfig getServiceConfig(String tag, String type) {
        // The null check comes first because ConcurrentHashMap.get throws on a null key.
        TagConfig tagConfig = tag == null ? null : (TagConfig) ConfigManager.tagConfigs.get(tag);
        return tagConfig == null ? null : tagConfig.getServiceConfig(type);
    }

    public static Context getContext() {
        // Null until the global config's context is set.
        return ConfigManager.getInstance().config.context;
    }

    public static String getAppId() {
        return ConfigManager.getInstance().config.appId;
    }

    // The settings an android id would come from; null when there are none.
    public static Object getAndroidIdConfig(String tag, String type) {
        // Same lookup as getServiceConfig.
        return getServiceConfig(tag, type);
    }
}
