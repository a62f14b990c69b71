/*
 * Forwards every click to the listener with source id 0 and the clicked view as the callback
 * argument.
 */
package callback

import android.view.View

/**
 * Click listener of a binding's lambda expression: hands the click to the binding, which reads
 * its current variables.
 */
class ClickCallbacks(private val listener: ClickListener) : View.OnClickListener {

    interface ClickListener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?)
    }

    override fun onClick(v: View) {
        listener._internalCallbackOnClick(0, v)
    }
}
