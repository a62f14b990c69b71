/*
 * Sets the fragment view model's isCollect flag from a collect-record lookup: true for a non-empty
 * list, false for an empty list or null.
 */
package com.bravilin.japaneselearningassistant.module.study

import com.bravilin.japaneselearningassistant.data.dao.CollectRecord

/**
 * 收藏列表回调函数
 */
class CollectListCallback(private val fragment: StudyInfoFragment) : (List<CollectRecord>?) -> Unit {
    override fun invoke(it: List<CollectRecord>?) {
        if (it != null) {
            fragment.viewModel.isCollect.value = it.isNotEmpty()
        } else {
            fragment.viewModel.isCollect.value = false
        }
    }
}
