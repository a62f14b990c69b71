/*
 * Dialog callbacks that quote a good's name and price and, on confirm, pay through the VIP page.
 */
package com.bravilin.japaneselearningassistant.module.mine.vip

import com.rainy.dialog.DialogCallbacks
import com.welsalia.common.data.bean.GoodInfo

/**
 * 挽留对话框: offers the good once more when the VIP page is closed; confirm pays for it.
 */
class PurchaseCallback(private val goodInfo: GoodInfo, private val page: VipFragment) : DialogCallbacks {
    /**
     * Built once, when the callback is created, from goodInfo's name and price.
     */
    override val message = "开通${goodInfo.name}仅需¥${goodInfo.price}，现在开通吗？"

    override fun onCancel() {}

    /**
     * pay uses the page's currently selected good and channel; both arguments are passed as null.
     */
    override fun onConfirm() = page.pay(null, null)
}
