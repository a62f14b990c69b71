// Stand-in for the billing entry of the maker's private library (com.welsalia.common): the goods
// on sale, the VIP state, and a pay channel that never takes a payment.
package com.welsalia.common

import android.content.Context
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel

object AhzyLib {
    const val PAY_UNAVAILABLE = "支付服务暂不可用"

    val goods = listOf(
        GoodInfo(1, "月度会员", "18.00"),
        GoodInfo(2, "年度会员", "68.00"),
        GoodInfo(3, "永久会员", "98.00")
    )

    /** The channels asked to pay, in order. */
    val payRequests = mutableListOf<PayChannel>()

    fun userIsVip(context: Context) = VipHelper.isVip(context)

    fun getPayChannel() = Payer

    object Payer {
        fun pay(host: Any, channel: PayChannel, goodId: Long, callback: (Boolean, Int?, String?) -> Unit) {
            payRequests.add(channel)
            callback(false, -1, PAY_UNAVAILABLE)
        }
    }
}
