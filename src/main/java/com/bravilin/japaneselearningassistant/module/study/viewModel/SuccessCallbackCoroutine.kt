/*
 * Wraps a plain callback so it can be called as a suspend function.
 */
package com.bravilin.japaneselearningassistant.module.study.viewModel

class SuccessCallbackCoroutine(private val success: () -> Unit) {
    suspend operator fun invoke() {
        success()
    }
}
