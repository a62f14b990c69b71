/*
 * Task listener that passes a successful task's result to a callback on a supplied executor.
 * onComplete checks under the task's lock that the task completed without an exception. It then
 * posts work that reads the result under that lock and calls the callback with true and the text.
 */
package task.notify

import task.notify.Task
import task.TaskListener
import java.util.concurrent.Executor

//定义监听者类:SuccessNotifier
internal class SuccessNotifier<TResult>(handler: TaskExecutors.Handler?, callback: ((Boolean, String) -> Unit)?) :
    TaskListener<TResult> {
    private val lock: Any
    private val callback: ((Boolean, String) -> Unit)?
    private val executor: Executor?
    override fun onComplete(task: Task<TResult>) {
        task as TaskImpl<*>
        var complete = false
        // Same check as the failure path, so only one of these two notifiers acts on a given
        // completion.
        synchronized(task.lock!!) { complete = task.isComplete && task.exception == null }
        if (complete) {
            executor!!.execute {
                synchronized(lock) {
                    if (callback != null) {
                        var result: Any? = null
                        synchronized(task.lock!!) {
                            if (task.exception != null) {
                                // The exception is re-checked on the executor thread; if one is
                                // present, it is rethrown wrapped there instead of reaching the
                                // callback.
                                throw RuntimeException(task.exception)
                            }
                            result = task.result
                        }
                        val listener = callback
                        // The result must be a String, and it must be non-null once the callback
                        // exists, or the cast or text!! throws.
                        val text = result as String?
                        listener?.let { it(true, text!!) }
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
