package com.bravilin.japaneselearningassistant.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every property, so Verb and Word must be Parcelable too.
 */
@Parcelize
data class WordListData(
    val Greet: String?,
    val Id: String?,
    val Type: Int?,
    val Verb: Verb?,
    val WordList: List<Word>?
) : Parcelable
