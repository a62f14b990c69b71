/*
 * requireContext throws IllegalStateException when the fragment is not attached to a context.
 */
package toast

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows a short toast from a fragment.
 */
object ToastUtils {
    fun show(fragment: Fragment, text: String) {
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
