/*
 * Pairs a title with an observable selection flag that starts unselected, and can be passed on as
 * a Parcelable.
 */
package com.bravilin.japaneselearningassistant.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogBean(
    var title: String,
    // 已选择
    var selectStatus: ObservableBoolean? = ObservableBoolean(false)
) : Parcelable
