/*
 * Callback for a finished Task; it receives the task itself to inspect.
 */
package task

import task.notify.Task

/** Called once when a task completes. */
interface TaskListener<T> {
    fun onComplete(task: Task<T>)
}
