package com.bravilin.japaneselearningassistant.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data is the only non-nullable property; every other response field may be null.
 */
@Parcelize
data class WordListBean(
    val Data: List<WordListData>,
    val DataType: String?,
    val ErrorCode: Int?,
    val ErrorSource: String?,
    val Msg: String?,
    val Status: Int?
) : Parcelable
