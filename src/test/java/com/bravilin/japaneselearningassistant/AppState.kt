/*
 * Shared test helpers. freshApp clears static state that would otherwise leak between tests.
 * openHome builds on it to start the app past the splash as a returning user. background runs Room
 * work on a worker thread and rethrows any failure on the calling thread.
 */
package com.bravilin.japaneselearningassistant

import com.bravilin.japaneselearningassistant.data.dao.MyDatabase
import com.welsalia.common.AhzyLib
import com.welsalia.common.VipHelper
import com.welsalia.topon.TopOnGlobalCallBack
import org.robolectric.RuntimeEnvironment
import prefs.PrefsUtil
import start.AppHost
import java.io.OutputStream
import java.io.PrintStream

/** Resets the singletons that outlive one test's Application. */
fun freshApp() {
    MyDatabase.instance = null
    TopOnGlobalCallBack.requests.clear()
    AhzyLib.payRequests.clear()
    VipHelper.vip = false
    VipHelper.expireDate = ""
}

/**
 * The host's log output is sent to a null stream.
 */
fun quietHost() = AppHost(PrintStream(OutputStream.nullOutputStream()))

/** Launches the app as a returning user (paid when vip) and waits past the splash. */
fun openHome(vip: Boolean = true): AppHost {
    freshApp()
    VipHelper.vip = vip
    PrefsUtil.put(RuntimeEnvironment.getApplication(), "splash_first_open", true)
    return quietHost().apply { launch(); waitFor(1500); settle() }
}

/** Runs block off the main thread, as Room requires, and returns its result. */
fun <T> background(block: () -> T): T {
    var result: Result<T>? = null
    // join makes the call synchronous, and runCatching carries any exception back so getOrThrow
    // rethrows it here rather than on the worker.
    Thread { result = runCatching(block) }.apply { start(); join() }
    return result!!.getOrThrow()
}
