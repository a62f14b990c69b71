// Plain stand-in for the HMS network kit's remote settings (com.huawei.hms.network.conf.api.ConfigAPI),
// which no registry serves: a setting holds what a caller put, or null.
package com.huawei.hms.network.conf.api;

import java.util.concurrent.ConcurrentHashMap;

public class ConfigAPI {
    private static final ConcurrentHashMap<String, Object> VALUES = new ConcurrentHashMap<>();

    public static Object getValue(String key) {
        return VALUES.get(key);
    }

    public static void putValue(String key, Object value) {
        VALUES.put(key, value);
    }
}
