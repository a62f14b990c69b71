/*
 * Holds one word's hiragana, katakana, romanization and IME forms, as read from each "Data" entry.
 */
package com.bravilin.japaneselearningassistant.data.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * IME matches the JSON key "IME" as written; audioUrl defaults to null and, being a var, can be
 * filled in after parsing.
 */
@Parcelize
data class WordData(
    @SerializedName("Hiragana") val hiragana: String,
    val IME: String,
    @SerializedName("Katakana") val katakana: String,
    @SerializedName("Roman") val roman: String,
    var audioUrl: String? = null
)  : Parcelable
