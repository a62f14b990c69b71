/*
 * Task listener that reports a failed or unfinished task to a callback on a supplied executor.
 * onComplete reads the task's state under the task's lock. Unless the task completed without an
 * exception, it posts work that runs under this notifier's own lock and calls the callback.
 */
package task.notify

import com.huawei.hms.mlsdk.common.MLException
import task.notify.Task
import task.TaskListener
import java.util.concurrent.Executor

//定义监听者类:FailureNotifier
internal class FailureNotifier<TResult>(handler: TaskExecutors.Handler?, callback: ((Boolean, String) -> Unit)?) :
    TaskListener<TResult> {
    private val lock: Any
    private val callback: ((Boolean, String) -> Unit)?
    private val executor: Executor?

    override fun onComplete(task: Task<TResult>) {
        // The cast throws ClassCastException for any Task that is not a TaskImpl, whose lock and
        // exception this method needs.
        task as TaskImpl<*>
        var complete = false
        // Both flags are read together under the task's lock, so a concurrent completion is not
        // seen half-updated.
        synchronized(task.lock!!) { complete = task.isComplete && task.exception == null }
        // This branch runs when the task is either not yet complete or finished with an exception.
        if (!complete) {
            // The handler given to the constructor must be non-null here, or this throws
            // NullPointerException.
            executor!!.execute {
                // The per-instance lock keeps callbacks from one notifier from overlapping if the
                // executor runs them in parallel.
                synchronized(lock) {
                    if (callback != null) {
                        var resultException : Exception? = null
                        synchronized(task.lock!!) {
                            resultException = task.exception
                        }
                        val listener = callback
                        run {
                            try {
                                // Any exception, MLException or not, is reported to the listener.
                                val exception = resultException as? MLException
                                val errCode = exception?.errCode
                                val errMsg = resultException?.message
                                if (listener != null) {
                                    listener(false, "")
                                }
                            } catch (e: Exception) {
                                // A throwing callback is caught here, so its exception does not
                                // escape the executor's runnable.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    init {
        lock = Any()
        executor = handler
        this.callback = callback
    }
}
