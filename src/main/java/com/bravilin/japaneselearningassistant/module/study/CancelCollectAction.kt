package com.bravilin.japaneselearningassistant.module.study

import extension.toast

/**
 * 取消收藏动作
 */
class CancelCollectAction(private val fragment: StudyInfoFragment) : () -> Unit {
    /**
     * Only shows a toast; nothing is deleted here.
     */
    override fun invoke() {
        fragment.toast("取消收藏")
    }
}
