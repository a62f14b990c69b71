/*
 * Wraps the app's private SharedPreferences files: each call opens the named file, then reads a
 * string or writes with apply, which updates memory at once and saves to disk in the background. A
 * null context makes writes and removals do nothing.
 */
package sdk;

import android.content.Context;

/**
 * String values in the app's private SharedPreferences files.
 */
public final class PreferenceUtil {
    public static void putString(Context context, String file, String key, String value) {
        if (context != null) {
            context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }

    // "" when missing.
    public static String getString(Context context, String file, String key) {
        return context == null ? "" : context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void remove(Context context, String file, String key) {
        if (context != null) {
            context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().remove(key).apply();
        }
    }
}
