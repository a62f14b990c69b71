/*
 * Base of a result that has listeners; addListener returns the task for chaining.
 */
package task.notify

import task.TaskListener

/** The outcome of background work, told to listeners once it is known. */
abstract class Task<T> {
    abstract fun addListener(listener: TaskListener<T>): Task<T>
}
