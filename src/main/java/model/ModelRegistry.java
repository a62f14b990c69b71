/*
 * Keeps one model store per model name and creates it on the first request.
 */
package model;

import net.galsalio.DbModelStore;
import net.galsalio.ModelStore;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The AI models' stores by model name; a name's store is made when first asked for.
 */
public final class ModelRegistry {
    public static final ModelRegistry instance = new ModelRegistry();

    /**
     * Concurrent map, so lookups from several threads need no outer lock.
     */
    private final ConcurrentHashMap<String, ModelStore> stores = new ConcurrentHashMap<>();

    public ModelStore get(String name) {
        // computeIfAbsent is atomic, so concurrent first calls for a name get the same
        // DbModelStore.
        return stores.computeIfAbsent(name, key -> new DbModelStore());
    }
}
