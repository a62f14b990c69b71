/*
 * Adapts a Kotlin function to View.OnClickListener; the clicked view is not passed to the
 * function.
 */
package ui.binding

import android.view.View

/** Runs [block] on each click. */
class FunctionClickListener(private val block: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        block()
    }
}
