package com.bravilin.japaneselearningassistant.module.study

import extension.toast

/**
 * 收藏成功动作
 */
class CollectSuccessAction(private val fragment: StudyInfoFragment) : () -> Unit {
    /**
     * Only shows a toast; nothing is stored here.
     */
    override fun invoke() {
        fragment.toast("收藏成功")
    }
}
