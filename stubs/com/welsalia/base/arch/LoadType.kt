// Stand-in for the list load kinds of the maker's private MVVM library (com.welsalia.base).
package com.welsalia.base.arch

enum class LoadType {
    REFRESH
}
