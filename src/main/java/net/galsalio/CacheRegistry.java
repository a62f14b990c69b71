/*
 * Holds one process-wide concurrent map, created the first time the nested holder class is used.
 */
package net.galsalio;

import java.util.concurrent.ConcurrentHashMap;

/**
 * IpCache
 *
 */
public final class CacheRegistry {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final class CacheHolder {
        public static final CacheRegistry instance = new CacheRegistry();
    }
}
