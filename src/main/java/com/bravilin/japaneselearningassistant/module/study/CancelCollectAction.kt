/*
 * Shows a 取消收藏 toast on the given study info fragment when invoked.
 */
package com.bravilin.japaneselearningassistant.module.study

import toast.ToastUtils

/**
 * 取消收藏动作
 */
class CancelCollectAction(private val fragment: StudyInfoFragment) : () -> Unit {
    override fun invoke() {
        ToastUtils.show(fragment, "取消收藏")
    }
}
