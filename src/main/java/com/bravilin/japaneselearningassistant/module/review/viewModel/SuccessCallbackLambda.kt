package com.bravilin.japaneselearningassistant.module.review.viewModel

/**
 * Runs the given callback directly on the calling coroutine.
 */
val successCallback: suspend (() -> Unit) -> Unit = { success ->
    success.invoke()
}
