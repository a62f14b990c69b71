// Stand-in for the region check of the maker's private library (com.welsalia.common): China is
// the device's region CN.
package com.welsalia.common.util

import java.util.Locale

object MYCommon {
    fun isChina() = Locale.getDefault().country == "CN"
}
