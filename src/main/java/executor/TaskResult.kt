/*
 * Wraps a task and completes it with either a result or an exception, never both.
 */
package executor

import task.notify.TaskImpl

/** The side that completes a task: with a result or with an exception. */
class TaskResult<T> {
    /**
     * Consumers wait on this task; this class is the only side that completes it.
     */
    val task = TaskImpl<T>()

    fun setResult(result: T?) = task.complete(result, null)

    fun setException(exception: Exception) = task.complete(null, exception)
}
