/*
 * Holds one word entry that Gson reads from capitalized JSON keys such as "Title", and that
 * Android can pass between components as a Parcelable.
 */
package com.bravilin.japaneselearningassistant.data.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
@Parcelize
data class Word(
    @SerializedName("AudioUrl") val audioUrl: String?,
    @SerializedName("Explain") val explain: String?,
    @SerializedName("ImgUrl") val imgUrl: String?,
    @SerializedName("Roman") val roman: String?,
    @SerializedName("Title") val title: String?
) : Parcelable
