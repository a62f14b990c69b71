/*
 * One Gson instance is reused for every call; fromJson returns null for null input.
 */
package util

import com.google.gson.Gson

/**
 * JSON to objects, with Gson.
 */
object JsonUtil {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}
