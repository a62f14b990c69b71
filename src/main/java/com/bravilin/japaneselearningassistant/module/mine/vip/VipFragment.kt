/*
 * VIP purchase page: lists the goods with the item_good row, and a tap on a row selects it through
 * the view model. It tracks the pay channel from the radio group and pays for the selected good. A
 * successful payment shows a toast and leaves the page.
 */
package com.bravilin.japaneselearningassistant.module.mine.vip

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.databinding.FragmentVipBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.common.AhzyLib
import com.welsalia.common.VipHelper
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils

/**
 * 开通会员: pick a good and a pay channel, then pay.
 */
class VipFragment : MYBaseFragment<FragmentVipBinding, VipViewModel>() {
    override val viewModel: VipViewModel by viewModel()
    var paying = false
    /**
     * Holds the channel that pay uses until the radio group changes it.
     */
    var payChannel = PayChannel.HUIFU_WEPAY
    private val goodsAdapter = createPageAdapter(R.layout.item_good)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        goodsAdapter.onItemClick = { _, _, item -> viewModel.select(item as GoodInfoWrap) }
        // Items are set once here. Each row redraws its check from its wrap's select flag, which
        // ItemGoodBindingImpl observes.
        goodsAdapter.items = viewModel.goods
        binding.priceRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.priceRecyclerView.adapter = goodsAdapter
        // Any checked id other than rbWxpay, including -1 when the check is cleared, selects
        // HUIFU_ALI.
        binding.radioGroupPay.setOnCheckedChangeListener { _, checkedId ->
            payChannel = if (checkedId == binding.rbWxpay.id) PayChannel.HUIFU_WEPAY else PayChannel.HUIFU_ALI
        }
        binding.reCheckVip.setOnClickListener {
            // Leaves the page only when VipHelper now reports VIP; otherwise it shows a toast.
            if (VipHelper.isVip(requireContext())) pop() else ToastUtils.show(this, "暂未开通会员")
        }
    }

    fun pay(a: Any?, b: Any?) {
        // viewModel.goodInfoWrap must hold a selection, since !! throws on null. The arguments a
        // and b are not read. The callback either shows a success toast and pops, or shows the
        // failure message, or does nothing when that message is null.
        AhzyLib.getPayChannel().pay(this, payChannel, viewModel.goodInfoWrap.value!!.goodInfo.id) { success, _, message ->
            if (success) {
                ToastUtils.show(this, "支付成功")
                pop()
            } else if (message != null) {
                ToastUtils.show(this, message)
            }
        }
    }
}
