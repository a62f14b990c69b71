/*
 * Registers analytics instances in a shared map keyed by identifier; the other static state here
 * is public for callers to use under the class lock.
 */
package store;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import analytics.report.AnalyticsInstance;
import analytics.report.InstanceConfig;

/**
 * Registered analytics instances by identifier. Callers lock on this class.
 */
public final class InstanceStore {
    public static String currentIdentifier;
    public static final Map instances = new HashMap();
    public static final ArrayList pending = new ArrayList();

    // Wraps the config in an instance and keeps it under the config's identifier.
    public static void register(Context context, final InstanceConfig config) {
        // Prefers the application context, so the instance does not hold a shorter-lived context
        // such as an Activity; context must be non-null.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AnalyticsInstance instance = new AnalyticsInstance() {
            @Override
            public Context getContext() {
                return appContext;
            }

            @Override
            public InstanceConfig getConfig() {
                return config;
            }

            @Override
            public String getIdentifier() {
                // Read from the config on each call instead of being copied at registration.
                return config.getIdentifier();
            }
        };
        synchronized (InstanceStore.class) {
            // A second config with the same identifier replaces the earlier instance.
            instances.put(config.getIdentifier(), instance);
        }
    }
}
