package com.bravilin.japaneselearningassistant.module.home_tab

import android.app.Application
import com.bravilin.japaneselearningassistant.module.base.MYBaseViewModel
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.GoodInfo

/**
 * The type Koin injects here; it hands out the VIP good the home dialog offers.
 */
class HomeTabViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Hands the VIP good on offer to callback.
     */
    fun getGood(callback: (GoodInfo) -> Unit) = callback(AhzyLib.goods.first())
}
