/*
 * Completion state is written only in complete, under lock, and listeners are called only after
 * the lock is released, so a listener can read the task or add another listener without deadlock.
 * A second call to complete throws before anything changes.
 */
package task.notify

import task.TaskListener

/**
 * A task completed once, with a result or an exception. Listeners added before completion are
 * called on the completing thread, later ones at once on the adding thread.
 */
class TaskImpl<T> : Task<T>() {
    val lock: Any? = Any()
    var isComplete = false
        private set
    var exception: Exception? = null
        private set
    var result: T? = null
        private set
    private val listeners = ArrayList<TaskListener<T>>()

    override fun addListener(listener: TaskListener<T>): Task<T> {
        // The flag is read under the same lock that complete takes, so a listener is either queued
        // before completion or called here, never both and never neither.
        val complete = synchronized(lock!!) {
            if (!isComplete) listeners.add(listener)
            isComplete
        }
        if (complete) listener.onComplete(this)
        return this
    }

    internal fun complete(result: T?, exception: Exception?) {
        val waiting = synchronized(lock!!) {
            check(!isComplete) { "Task is already complete" }
            this.result = result
            this.exception = exception
            isComplete = true
            ArrayList(listeners).also { listeners.clear() }
        }
        waiting.forEach { it.onComplete(this) }
    }
}
