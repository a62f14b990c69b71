// Plain stand-in for the ByteDance downloader's per-download settings
// (com.ss.android.socialbase.downloader.cd.b), which no registry serves: holds the integer settings a
// caller puts for each download id.
package com.ss.android.socialbase.downloader.cd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b {
    private static final Map<Integer, b> SETTINGS = new ConcurrentHashMap<>();
    private final Map<String, Integer> values = new ConcurrentHashMap<>();

    // The settings of one download, made on first use.
    public static b b(int downloadId) {
        return SETTINGS.computeIfAbsent(downloadId, id -> new b());
    }

    public int b(String key, int defaultValue) {
        Integer value = values.get(key);
        return value == null ? defaultValue : value;
    }

    public void put(String key, int value) {
        values.put(key, value);
    }
}
