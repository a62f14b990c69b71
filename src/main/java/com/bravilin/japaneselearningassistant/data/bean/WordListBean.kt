/*
 * Holds one list response parsed by Gson, with its status and error fields beside the payload.
 * Each @SerializedName maps a capitalized JSON key onto a Kotlin property.
 */
package com.bravilin.japaneselearningassistant.data.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WordListBean(
    @SerializedName("Data") val data: List<WordListData>,
    @SerializedName("DataType") val dataType: String?,
    @SerializedName("ErrorCode") val errorCode: Int?,
    @SerializedName("ErrorSource") val errorSource: String?,
    @SerializedName("Msg") val msg: String?,
    @SerializedName("Status") val status: Int?
) : Parcelable
