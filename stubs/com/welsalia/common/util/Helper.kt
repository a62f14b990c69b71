// Stand-in for the library state of the maker's private library (com.welsalia.common): its data
// counts as initialised.
package com.welsalia.common.util

object Helper {
    var isDataInited = true
}
