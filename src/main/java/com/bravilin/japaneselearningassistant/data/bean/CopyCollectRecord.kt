/*
 * Carries one kana record (hiragana, katakana, romanization, audio and image strings) between
 * Android components as a Parcelable.
 */
package com.bravilin.japaneselearningassistant.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

/**
 * The observable selectStatus lets bound views follow selection changes, and it starts unselected.
 */
@Parcelize
data class CopyCollectRecord(
    var id: Long = 0,
    var hiragana: String,
    var katakana: String,
    var roman: String,
    var audioUrl: String,
    var hiraganaImg: String,
    var katakanaImg: String,
    // 已选择
    var selectStatus: ObservableBoolean? = ObservableBoolean(false)
) : Parcelable
