/*
 * Wraps each good on sale so it can be marked, and keeps exactly one marked and published as the
 * current choice, starting with the first.
 */
package com.bravilin.japaneselearningassistant.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.japaneselearningassistant.module.base.MYBaseViewModel
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.GoodInfoWrap

/**
 * 开通会员: the goods on sale and the chosen one.
 */
class VipViewModel(app: Application) : MYBaseViewModel(app) {
    val goods = AhzyLib.goods.map { GoodInfoWrap(it) }
    val goodInfoWrap = MutableLiveData<GoodInfoWrap>()

    init {
        // Runs after goods and goodInfoWrap are set, because Kotlin initializes in declaration
        // order; an empty goods list makes first() throw here.
        select(goods.first())
    }

    fun select(wrap: GoodInfoWrap) {
        // Marks only the item equal to wrap; a wrap not in the list leaves every item unmarked but
        // is still published below.
        goods.forEach { it.select.set(it == wrap) }
        goodInfoWrap.value = wrap
    }
}
