package com.squareup.moshi;

import android.content.Context;

import sdk.ConfigManager;
import sdk.ServiceConfig;
import sdk.TagConfig;

/**
 * The analytics SDK's configuration lookups (kept in this package by the build's renaming; not
 * Moshi).
 */
public final class k_2 {
    // The settings of tag for type, or null when the tag is not registered.
    public static ServiceConfig c(String tag, String type) {
        TagConfig tagConfig = tag == null ? null : (TagConfig) ConfigManager.tagConfigs.get(tag);
        return tagConfig == null ? null : tagConfig.getServiceConfig(type);
    }

    public static Context d() {
        return ConfigManager.getInstance().config.context;
    }

    public static String b() {
        return ConfigManager.getInstance().config.appId;
    }

    // The settings an android id would come from; null when there are none.
    public static Object a(String tag, String type) {
        return c(tag, type);
    }
}
