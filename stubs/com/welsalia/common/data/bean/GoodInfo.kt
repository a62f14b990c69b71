// Stand-in for a VIP good of the maker's private billing library (com.welsalia.common).
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

class GoodInfo(
    val id: Long,
    val name: String,
    val price: String,
    val isAlipayRenewal: Boolean = false,
    val renewalScene: String = ""
)

class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))
