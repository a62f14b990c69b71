/*
 * Data binding adapters let layout XML hide a view, round its corners by clipping it to an
 * outline, and wrap its click listener in DebouncedClickListener. Each is a static extension on
 * View, so the binding library passes the bound view as the receiver.
 */
package app.view

import android.content.res.Resources
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter
import click.DebouncedClickListener

object ViewBindingAdapters {

    @BindingAdapter(value = ["gone"], requireAll = false)
    @JvmStatic
    fun View.setGone(gone: Boolean) {
        // False always gives VISIBLE, never INVISIBLE.
        visibility = if (gone) View.GONE else View.VISIBLE
    }

    @BindingAdapter("radius")
    @JvmStatic
    fun View.setRadius(radius: Float) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Size is read each time the outline is queried, so the rounded rectangle follows
                // resizes.
                val width = view.width
                val height = view.height
                // radius is given in dp and converted to pixels
                val pixel = (Resources.getSystem().getDisplayMetrics().density)
                // Radius 8 at density 2 gives a corner radius of 16.5f pixels.
                outline.setRoundRect(
                    0,
                    0,
                    width,
                    height,
                    (radius.times(pixel) + 0.5f)
                )
            }
        }
        // Without this, the outline only shapes the shadow and the content is not clipped.
        clipToOutline = true
    }

    @BindingAdapter("android:onClick", requireAll = false)
    @JvmStatic
    fun View.setDebouncedClickListener(callback: View.OnClickListener?) {
        // A null listener (a binding whose page is not set yet) clears the click.
        setOnClickListener(callback?.let { DebouncedClickListener(it) })
    }
}
