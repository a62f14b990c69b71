// Stand-in for the confirm dialog of the maker's private dialog library (com.rainy.dialog): the
// callbacks' message with 取消 and 确定 buttons.
package com.rainy.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

interface DialogCallbacks {
    val message: String
    fun onCancel()
    fun onConfirm()
}

object DialogFactory {
    fun create(callbacks: DialogCallbacks) = ConfirmDialog(callbacks)

    class ConfirmDialog(private val callbacks: DialogCallbacks) {
        fun show(host: Any): AlertDialog {
            val activity = if (host is Fragment) host.requireActivity() else host as Activity
            return AlertDialog.Builder(activity)
                .setMessage(callbacks.message)
                .setNegativeButton("取消") { _, _ -> callbacks.onCancel() }
                .setPositiveButton("确定") { _, _ -> callbacks.onConfirm() }
                .show()
        }
    }
}
