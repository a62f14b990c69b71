/*
 * Exposes an abstract analytics instance plus static access to instances kept in InstanceStore.
 * getInstance() looks up the instance under InstanceStore.currentIdentifier, or under
 * DEFAULT_INSTANCE when that is null, and can return null. initialize() registers one instance,
 * built from the application context and its package name, only while the store is empty. Both
 * methods lock on InstanceStore.class.
 */
package analytics.report;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import app.instance.InstanceRegistry;
import store.InstanceStore;

public abstract class AnalyticsInstance {
    public static AnalyticsInstance getInstance() {
        String identifier = InstanceStore.currentIdentifier;
        if (identifier == null) {
            identifier = "DEFAULT_INSTANCE";
        }
        AnalyticsInstance instance;
        synchronized (InstanceStore.class) {
            instance = (AnalyticsInstance) InstanceStore.instances.get(identifier);
            if (instance == null) {
                "DEFAULT_INSTANCE".equals(identifier);
            }
        }
        return instance;
    }

    public static void initialize(Context context) {
        ArrayList pending = InstanceStore.pending;
        synchronized (InstanceStore.class) {
            // Only register when no instance exists yet.
            if (InstanceStore.instances.size() <= 0) {
                HashMap map = InstanceRegistry.instances;
                Context appContext = context.getApplicationContext();
                // Some contexts return null from getApplicationContext, so the given context is
                // used directly in that case.
                if (appContext == null) {
                    appContext = context;
                }

                InstanceStore.register(context, InstanceRegistry.getInstance(appContext, appContext.getPackageName()));
            }
        }
    }

    public abstract Context getContext();

    public abstract InstanceConfig getConfig();

    public abstract String getIdentifier();
}
