// Stand-in for the VIP state of the maker's private billing library (com.welsalia.common): the
// user is not VIP; only a test's own call sets `vip`.
package com.welsalia.common

import android.content.Context

object VipHelper {
    var vip = false
    var expireDate = ""

    fun isVip(context: Context) = vip
}
