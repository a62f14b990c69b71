/*
 * Plays a short scale-down on press and a scale-back on release or cancel through the view's
 * property animator, where a new animate() call takes over from one still running.
 */
package app.binding

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Shrinks the view a little while it is pressed and restores it on release. It never consumes
 * the event, so the view's click listener still runs.
 */
class ClickScaleTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION_MS).start()
            // ACTION_CANCEL also restores full size, as when a scrolling parent takes over the
            // gesture; without it the view would stay shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start()
        }
        return false
    }

    private companion object {
        const val PRESSED_SCALE = 0.92f
        const val DURATION_MS = 100L
    }
}
