// Stand-in for the data-binding dialog of the maker's private dialog library (com.rainy.dialog): a
// DialogFragment that inflates its layout, lets the caller bind it, and keeps the size, gravity
// and cancelability set by the builder.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

fun <VB : ViewDataBinding> bindDialog(build: CommonBindDialog<VB>.() -> Unit) = CommonBindDialog<VB>().apply(build)

class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    var layoutId = 0
    private var widthScale = 0f
    private var gravity = 0
    private var binder: ((VB, Dialog?) -> Unit)? = null

    fun widthScale(scale: Float) { widthScale = scale }

    fun gravity(gravity: Int) { this.gravity = gravity }

    fun cancelable(cancelable: Boolean) { isCancelable = cancelable }

    fun bindView(binder: (VB, Dialog?) -> Unit) { this.binder = binder }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, "CommonBindDialog")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        binder?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            if (widthScale > 0) {
                window.setLayout((resources.displayMetrics.widthPixels * widthScale).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            if (gravity != 0) window.setGravity(gravity)
        }
    }
}
