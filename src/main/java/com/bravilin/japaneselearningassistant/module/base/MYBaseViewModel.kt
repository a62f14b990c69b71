/*
 * Base view model offering the application context and a two-step runner. execute only captures a
 * suspend block, and onSuccess launches it.
 */
package com.bravilin.japaneselearningassistant.module.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 页面viewModel基类: the app context, and work run off the main thread whose result is handed
 * back on the main thread.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app) {
    val context: Context = app

    /** Runs block on a background thread once a success handler is given. */
    fun <T> execute(block: suspend CoroutineScope.() -> T) = Execution(block)

    inner class Execution<T>(private val block: suspend CoroutineScope.() -> T) {
        /** success gets the block's result on the main thread. */
        fun onSuccess(success: suspend CoroutineScope.(T) -> Unit) = viewModelScope.launch {
            // Launched in viewModelScope, so success runs on the main dispatcher while withContext
            // moves block to Dispatchers.IO. The job is cancelled when the view model is cleared,
            // and a block that throws never reaches success.
            success(withContext(Dispatchers.IO) { block() })
        }
    }
}
