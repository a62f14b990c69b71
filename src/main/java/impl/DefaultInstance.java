/*
 * Provides the default registry instance for one app: it returns its context, a fixed identifier
 * and its own Config, and resolves an address by asking the provider registered under the path in
 * ConfigRegistry.
 */
package impl;

import android.content.Context;

import analytics.report.Config;
import analytics.report.ConfigRegistry;

import app.instance.InstanceRegistry;

/**
 * The default instance for one app id. Addresses are resolved through the providers in
 * ConfigRegistry.
 */
public class DefaultInstance extends InstanceRegistry {
    private final Context context;
    /**
     * Each instance gets its own Config.
     */
    private final Config config = new Config();

    public DefaultInstance(Context context, String appId) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getIdentifier() {
        // Always the same identifier, whatever app id was given.
        return "DEFAULT_INSTANCE";
    }

    // The provider registered for the path gives the address; unknown paths give null.
    @Override
    public String resolveAddress(String path) {
        Object provider = ConfigRegistry.registry.get(path);
        // A path registered with something other than a ValueProvider also yields null; the
        // provider receives this instance.
        return provider instanceof ConfigRegistry.ValueProvider ? ((ConfigRegistry.ValueProvider) provider).provide(this) : null;
    }

    @Override
    public Config getConfig() {
        return config;
    }
}
