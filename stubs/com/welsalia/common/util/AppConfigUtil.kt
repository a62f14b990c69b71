// Stand-in for the remote config of the maker's private library (com.welsalia.common): the
// switch is on, the state the app's purchase gates are written for.
package com.welsalia.common.util

object AppConfigUtil {
    fun isSwitchOn() = true
}
