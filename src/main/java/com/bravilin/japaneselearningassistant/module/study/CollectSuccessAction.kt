/*
 * Shows a 收藏成功 toast on the given study info fragment when invoked.
 */
package com.bravilin.japaneselearningassistant.module.study

import toast.ToastUtils

/**
 * 收藏成功动作
 */
class CollectSuccessAction(private val fragment: StudyInfoFragment) : () -> Unit {
    override fun invoke() {
        ToastUtils.show(fragment, "收藏成功")
    }
}
