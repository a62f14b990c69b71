package com.bravilin.japaneselearningassistant.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data is reassignable but never null, and its WordData items are parcelled with it.
 */
@Parcelize
data class WordBean(
    var Data :List<WordData>,
    val name: String?,
    val DataType: String?,
    val ErrorCode: Int?,
    val ErrorSource: String?,
    val Msg: String?,
    val Status: Int?
)  : Parcelable
