package com.bravilin.japaneselearningassistant.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Word(
    val AudioUrl: String?,
    val Explain: String?,
    val ImgUrl: String?,
    val Roman: String?,
    val Title: String?
) : Parcelable
