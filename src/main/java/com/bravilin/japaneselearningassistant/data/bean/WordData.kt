package com.bravilin.japaneselearningassistant.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only audioUrl may be null; it defaults to null and can be set later.
 */
@Parcelize
data class WordData(
    val Hiragana: String,
    val IME: String,
    val Katakana: String,
    val Roman: String,
    var audioUrl: String? = null
)  : Parcelable
