/*
 * Describes one item of the Data array in WordListBean, filled by Gson from the capitalized JSON
 * keys below.
 */
package com.bravilin.japaneselearningassistant.data.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each field is nullable, so callers must handle keys that Gson leaves null.
 */
@Parcelize
data class WordListData(
    @SerializedName("Greet") val greet: String?,
    @SerializedName("Id") val id: String?,
    @SerializedName("Type") val type: Int?,
    @SerializedName("Verb") val verb: Verb?,
    @SerializedName("WordList") val wordList: List<Word>?
) : Parcelable
