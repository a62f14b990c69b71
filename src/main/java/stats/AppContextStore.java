/*
 * Plain holder of a shared context; instance is volatile, and LOCK is a shared monitor.
 */
package stats;

import android.content.Context;

/**
 * The context the SDK was first set up with.
 */
public final class AppContextStore {
    public static volatile AppContextStore instance;
    public static final Object LOCK = new Object();
    public Context context;
}
