/*
 * Deprecated registry that keeps one InstanceRegistry per app id in a static map, with subclasses
 * supplying the context and identifier.
 */
package app.instance;

import android.content.Context;

import analytics.report.InstanceConfig;
import impl.DefaultInstance;

import java.util.HashMap;

@Deprecated
public abstract class InstanceRegistry implements InstanceConfig {
    public static final Object lock = new Object();
    public static final HashMap instances = new HashMap();

    @Override
    public abstract Context getContext();

    @Override
    public abstract String getIdentifier();

    /**
     * Every lookup holds lock, so two threads asking for one new id get the same DefaultInstance;
     * for an id already stored, the context argument is ignored.
     */
    public static InstanceRegistry getInstance(Context context, String appId) {
        synchronized (lock) {
            InstanceRegistry instance = (InstanceRegistry) instances.get(appId) ;
            if (instance == null) {
                instance = new DefaultInstance(context, appId);
                instances.put(appId, instance);
            }
            return instance;
        }
    }
}
