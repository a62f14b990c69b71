/*
 * The clicked view is passed on unchanged, so the wrapped listener receives it as if it were
 * registered directly.
 */
package ui.binding

import android.view.View

/** Hands each click to [listener]. */
class DelegatingClickListener(private val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.onClick(v)
    }
}
