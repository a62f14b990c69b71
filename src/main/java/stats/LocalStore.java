/*
 * Process-wide singleton whose context field is set and read directly, without synchronisation.
 */
package stats;

import android.content.Context;

/**
 * The context of the SDK's local storage.
 */
public final class LocalStore {
    private static final LocalStore INSTANCE = new LocalStore();
    public Context context;

    public static LocalStore getInstance() {
        return INSTANCE;
    }
}
