/*
 * Receives a translation outcome as a success flag and result text, and applies it to the
 * fragment. It dismisses the loading dialog, then either shows the result in tvTranslate or only
 * toasts failure.
 */
package com.bravilin.japaneselearningassistant.module.translate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.lifecycle.lifecycleScope
import toast.ToastUtils

class TranslationResultHandler(
    private val fragment: TranslateFragment
) : (Boolean, String) -> Unit {

    override fun invoke(isSuccess: Boolean, result: String) {
        // Hide the loading dialog and show the result on the main thread
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // Skips dismissal when tipDialog is null or already hidden.
            fragment.tipDialog?.let { if (it.isShowing) { it.dismiss() } }
            if (isSuccess) {
                ToastUtils.show(fragment, "翻译成功")
                fragment.binding.tvTranslate.text = result
            } else {
                ToastUtils.show(fragment, "翻译失败")
            }
        }
    }
}
