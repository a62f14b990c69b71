/*
 * Reads and writes boolean flags in the app's private "app_prefs" preferences file.
 */
package prefs

import android.content.Context

/**
 * The app's preferences.
 */
object PrefsUtil {
    private fun prefs(context: Context) = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun getBoolean(context: Context, key: String, default: Boolean) = prefs(context).getBoolean(key, default)

    /**
     * apply writes to disk in the background; a following getBoolean already sees the new value.
     */
    fun put(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()
}
