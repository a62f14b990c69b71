/*
 * Holds a lazily made single DialogHelper together with the monitor used while creating it.
 */
package com.bravilin.japaneselearningassistant.util

/**
 * The dialog helper singleton, created under lock.
 */
class DialogHelper {
    companion object {
        val lock = Any()
        /**
         * Starts null; check and set it while holding lock.
         */
        var instance: DialogHelper? = null
    }
}
