/*
 * Provides Handler, an Executor that posts each command to the main looper's queue, so commands
 * run later and in order on the main thread.
 */
package task.notify

import android.os.Looper
import java.util.concurrent.Executor

/** Executors task listeners run on. */
object TaskExecutors {
    /** Runs each command on the main thread. */
    class Handler : Executor {
        private val handler = android.os.Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
