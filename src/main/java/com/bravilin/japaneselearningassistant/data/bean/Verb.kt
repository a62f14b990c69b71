package com.bravilin.japaneselearningassistant.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Roman and both write images may be null; readers must handle them missing.
 */
@Parcelize
data class Verb(
    val AudioUrl: String,
    val HiraganaImg: String,
    val HiraganaWriteImg: String?,
    val KatakanaImg: String,
    val KatakanaWriteImg: String?,
    val Roman: String?
) : Parcelable
