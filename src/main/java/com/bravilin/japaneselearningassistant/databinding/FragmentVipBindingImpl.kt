/*
 * Binds the VIP screen's layout. The constructor maps nine slots, the image gets a fixed
 * ClickCallbacks listener routed to _internalCallbackOnClick, and the pay text gets a cached
 * OnClickListenerImpl aimed at the current page. Bit 0x1 marks a page change and 0x4 a full
 * rebind: the image callback is attached only on a full rebind, and the pay listener whenever
 * either bit is set. The pay listener picks an Alipay sign or renewal path or a plain payment from
 * the loaded goods info.
 */
package com.bravilin.japaneselearningassistant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.module.mine.vip.PurchaseCallback
import com.bravilin.japaneselearningassistant.module.mine.vip.VipFragment
import com.bravilin.japaneselearningassistant.module.mine.vip.VipViewModel
import com.rainy.dialog.DialogFactory
import callback.ClickCallbacks
import app.view.ViewBindingAdapters.setDebouncedClickListener

class FragmentVipBindingImpl : FragmentVipBinding, ClickCallbacks.ClickListener {
    /**
     * The -1 start value is replaced by 0x4 when invalidateAll runs at the end of the constructor.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout

    private val mboundView1: ImageView
    private val mboundView2: TextView

    /**
     * sourceId is not checked, because only one callback is created. The first click with paying
     * false sets it and shows the purchase dialog; a later click finishes the activity. It throws
     * NullPointerException if goodInfoWrap has no value yet.
     */
    override fun _internalCallbackOnClick(
        sourceId: Int,
        callbackArg: View?
    ) {
        val page = mPage
        if (page != null) {
            // 已弹出过对话框时直接关闭页面
            if (page.paying) {
                page.requireActivity().finish()
            } else {
                val info = page.viewModel.goodInfoWrap.value!!.goodInfo
                page.paying = true
                DialogFactory
                    .create(PurchaseCallback(info, page))
                    .show(page)
            }
        }
    }

    /**
     * Marks bit 0x1 under the lock, notifies id 19 and schedules a rebind.
     */
    override fun setPage(page: VipFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Stores only; executeBindings never reads the view model, so no bit is set.
     */
    override fun setViewModel(viewModel: VipViewModel?) {
        mViewModel = viewModel
    }

    private var mPageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Id 19 goes to the page and 24 to the view model; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (19 == variableId) {
            setPage(variable as com.bravilin.japaneselearningassistant.module.mine.vip.VipFragment?)
        } else if (24 == variableId) {
            setViewModel(variable as com.bravilin.japaneselearningassistant.module.mine.vip.VipViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Built once in the constructor and never replaced, which is why executeBindings attaches it
     * only on a full rebind.
     */
    private val mCallback2: View.OnClickListener?

    private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
            super(
                component, root, 0,
                bindings[3] as RecyclerView,
                bindings[7] as TextView,
                bindings[4] as RadioGroup,
                bindings[6] as RadioButton,
                bindings[5] as RadioButton,
                bindings[8] as TextView
            ) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null

        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.tag = null

        this.mboundView2 = bindings[2] as TextView // 支付按钮
        this.mboundView2.tag = null

        setRootTag(root)
        // Assigned before invalidateAll so the first bindings pass has a callback to attach.
        mCallback2 = ClickCallbacks(this)
        invalidateAll()
    }

    /**
     * mapBindings fills nine slots, 0 to 8, matching the indexes read by the private constructor.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root,
        mapBindings(
            component, root, 9, sIncludes, sViewsWithIds
        )
    )

    /**
     * Replaces any pending bits with 0x4; both listeners are still refreshed because the 0x5 and
     * 0x4 masks include it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Example: after setPage only, dirtyFlags is 0x1, so 0x1 and 0x5 rebuilds the pay listener,
     * while 0x1 and 0x4 is 0 and leaves the image callback untouched.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val page = this.mPage
        var pageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null

        if (dirtyFlags and 0x5L != 0L) {
            if (page != null) {
                pageOnClickPayAndroidViewViewOnClickListener =
                    (mPageOnClickPayAndroidViewViewOnClickListener ?: OnClickListenerImpl().also { mPageOnClickPayAndroidViewViewOnClickListener = it })
                        .setValue(page)
            }
        }

        if (dirtyFlags and 0x4L != 0L) {
            mboundView1.setDebouncedClickListener(mCallback2)
        }

        if (dirtyFlags and 0x5L != 0L) {
            // 支付按钮的点击事件
            mboundView2.setDebouncedClickListener(pageOnClickPayAndroidViewViewOnClickListener)
        }
    }
    class OnClickListenerImpl : View.OnClickListener {
        private var value: VipFragment? = null

        fun setValue(value: VipFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Renewal goods with renewalScene "0" go to signAlipayRenewal, and other renewal goods go
         * to payAlipayRenewal. Missing goods info, or isAlipayRenewal not true, falls through to
         * pay(null, null).
         */
        override fun onClick(view: View) {
            val page = this.value!!
            if (page.viewModel.goodInfoWrap.value?.goodInfo?.isAlipayRenewal == true) {
                if (page.viewModel.goodInfoWrap.value?.goodInfo?.renewalScene == "0") {
                    AhzyVipFragment.signAlipayRenewal(page)
                } else {
                    AhzyVipFragment.payAlipayRenewal(page)
                }
            } else {
                page.pay(null, null)
            }
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray =
            SparseIntArray().apply {
                // Maps layout ids to slots 3 to 8, which must match the superclass argument order
                // in the private constructor.
                put(R.id.price_recycler_view, 3)
                put(R.id.radio_group_pay, 4)
                put(R.id.rb_wxpay, 5)
                put(R.id.rb_alipay, 6)
                put(R.id.protocol, 7)
                put(R.id.re_check_vip, 8)
            }
    }
}
