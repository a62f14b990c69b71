/*
 * Gives the app one shared pair of executors: a growing pool of daemon threads for background work
 * and a main-thread executor for delivering callbacks.
 */
package executor

import task.notify.TaskExecutors
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The app's executors: a pool for background work and the main thread for its callbacks. */
class AppExecutors private constructor() {
    /**
     * The cached pool makes threads on demand and reuses idle ones; daemon threads do not keep the
     * process alive.
     */
    val backgroundExecutor: Executor = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "app-background").apply { isDaemon = true }
    }
    /**
     * Made only on first use.
     */
    val callbackExecutor by lazy { TaskExecutors.Handler() }

    companion object {
        /**
         * Makes the lazy singleton callable from Java as a static getter; Kotlin's default lazy is
         * synchronized, so one instance is made.
         */
        @JvmStatic
        val instance by lazy { AppExecutors() }
    }
}
