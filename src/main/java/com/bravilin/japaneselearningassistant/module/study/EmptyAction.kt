/*
 * Callback that does nothing, for any parameter needing a () -> Unit.
 */
package com.bravilin.japaneselearningassistant.module.study

object EmptyAction:(() -> Unit) {
    override fun invoke() {
    }

}
