/*
 * Pairs a name with an optional WordBean or WordListBean so they travel as one Parcelable.
 */
package com.bravilin.japaneselearningassistant.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WordYinBean(
    var name: String,
    var wordBean: WordBean? = null,
    var wordListBean: WordListBean? = null
) : Parcelable
