/*
 * Only clicks that pass update lastClick: with clicks at 1000, 1300 and 1600 ms, the first and
 * third pass, 600 ms apart, and the second is dropped. elapsedRealtime ignores wall-clock changes.
 */
package click

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to [listener] unless the previous passed click was less than
 * [INTERVAL_MS] ago, so a quick double tap opens a page or starts a payment only once.
 */
class DebouncedClickListener(private val listener: View.OnClickListener) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < INTERVAL_MS) {
            return
        }
        lastClick = now
        listener.onClick(v)
    }

    companion object {
        const val INTERVAL_MS = 500L
    }
}
