package toast

import android.app.Dialog
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows a short toast from a fragment, a dialog or any context.
 */
object ToastUtils {
    fun show(host: Any, text: String) {
        val context = when (host) {
            is Fragment -> host.requireContext()
            is Dialog -> host.context
            else -> host as Context
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
