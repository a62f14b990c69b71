/*
 * Maps a JSON object with capitalized keys such as AudioUrl onto Parcelable fields through Gson's
 * SerializedName.
 */
package com.bravilin.japaneselearningassistant.data.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The write-image and Roman fields are nullable, so they take null when the JSON value is null or
 * absent.
 */
@Parcelize
data class Verb(
    @SerializedName("AudioUrl") val audioUrl: String,
    @SerializedName("HiraganaImg") val hiraganaImg: String,
    @SerializedName("HiraganaWriteImg") val hiraganaWriteImg: String?,
    @SerializedName("KatakanaImg") val katakanaImg: String,
    @SerializedName("KatakanaWriteImg") val katakanaWriteImg: String?,
    @SerializedName("Roman") val roman: String?
) : Parcelable
