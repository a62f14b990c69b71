/*
 * An Exception from call goes to setException and ends the run, while Throwables that are not
 * Exceptions propagate to the caller. The cast to T is unchecked under erasure, so no type is
 * verified here.
 */
package task.notify

import executor.TaskResult
import java.util.concurrent.Callable

/** Runs the callable and completes the task with its value or its exception. */
class TaskRunnable<T>(private val taskResult: TaskResult<T>, private val callable: Callable<*>) : Runnable {
    override fun run() {
        val value = try {
            callable.call()
        } catch (e: Exception) {
            taskResult.setException(e)
            return
        }
        @Suppress("UNCHECKED_CAST")
        taskResult.setResult(value as T?)
    }
}
