/*
 * Wraps a response whose "Data" list holds WordData entries, alongside status, error code, error
 * source and message fields.
 */
package com.bravilin.japaneselearningassistant.data.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * name has no SerializedName, so Gson matches the lowercase key "name"; data is a var, so the list
 * can be replaced after parsing.
 */
@Parcelize
data class WordBean(
    @SerializedName("Data") var data:List<WordData>,
    val name: String?,
    @SerializedName("DataType") val dataType: String?,
    @SerializedName("ErrorCode") val errorCode: Int?,
    @SerializedName("ErrorSource") val errorSource: String?,
    @SerializedName("Msg") val msg: String?,
    @SerializedName("Status") val status: Int?
)  : Parcelable
