// Stand-in for the preference shorthands of the maker's private library (com.rainy.ktx): a key
// reads and writes the application's preferences.
package com.rainy.ktx

import android.app.Application
import android.content.Context

private val prefs
    get() = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application)
        .getSharedPreferences("ktx", Context.MODE_PRIVATE)

@Suppress("UNCHECKED_CAST")
fun <T> String.pull(default: T): T = (prefs.all[this] as T?) ?: default

infix fun String.put(value: Boolean) = prefs.edit().putBoolean(this, value).apply()
