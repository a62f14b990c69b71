/*
 * Supplies the delete-confirmation dialog with its fixed question and routes its two buttons to
 * the caller's lambdas.
 */
package com.bravilin.japaneselearningassistant.util

import com.rainy.dialog.DialogCallbacks

/**
 * 删除确认对话框的回调.
 */
class ConfirmDialogCallbacks(private val cancel: () -> Unit, private val confirm: () -> Unit) : DialogCallbacks {
    override val message = "确定删除所选作品吗？"

    /**
     * The result of the lambda is returned as it is.
     */
    override fun onCancel() = cancel()

    override fun onConfirm() = confirm()
}
