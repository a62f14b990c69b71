/*
 * Base list page that wires the page adapter's callbacks to hooks subclasses can override. It
 * attaches the adapter to the layout's recycler_view and feeds it the view model's recordList.
 */
package com.bravilin.japaneselearningassistant.module.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.japaneselearningassistant.R
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.PageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/**
 * 列表页面基类: shows the view model's records in the layout's recycler_view through the page's
 * adapter.
 */
abstract class MYBaseListFragment<VB : ViewDataBinding, VM : BaseViewModel> : MYBaseFragment<VB, VM>() {
    abstract val pageAdapter: PageAdapter

    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    abstract fun getLoadMoreType(): LoadMoreType

    open fun onItemClick(itemView: View, view: View, item: Any) {}

    open fun onBindItem(itemView: View, view: View, item: Any) {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Both callbacks are set before the adapter is attached, so no item is bound without them.
        // onBindItem gets the item view for both of its view arguments.
        pageAdapter.onItemClick = ::onItemClick
        pageAdapter.onBindItem = { itemView, item -> onBindItem(itemView, itemView, item) }
        (view.findViewById(R.id.recycler_view) as RecyclerView).apply {
            // The layout must contain recycler_view, or the cast above throws.
            layoutManager = createLayoutManager()
            adapter = pageAdapter
        }
        (viewModel as MYBaseListViewModel<*>).recordList.observe(viewLifecycleOwner) {
            // VM must extend MYBaseListViewModel, or the cast throws. Observing with
            // viewLifecycleOwner stops updates once the view is destroyed, and null records are
            // dropped before they reach the adapter.
            pageAdapter.items = it.filterNotNull()
        }
    }
}
