// Stand-in for the list paging kinds of the maker's private MVVM library (com.welsalia.base).
package com.welsalia.base.arch.list.loadmore

enum class LoadMoreType {
    NONE
}
