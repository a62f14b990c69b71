/*
 * Shows one tab's grid of entries from StudyTableViewModel, with no paging and no tap handling.
 * newInstance stores the tab index as "position". The Koin view model gets the arguments bundle
 * via parametersOf and exposes position, which createLayoutManager reads to choose the column
 * count. initView sets the lifecycle owner and then calls loadData.
 */
package com.bravilin.japaneselearningassistant.module.study

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.databinding.FragmentStudyListBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseListFragment
import com.bravilin.japaneselearningassistant.module.study.viewModel.StudyTableViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StudyTableListFragment : MYBaseListFragment<FragmentStudyListBinding, BaseViewModel>() {
    companion object {
        /**
         * position is the pager index from StudyTableFragment's adapter, which runs from 0 to 2.
         */
        fun newInstance(fragmentManager: FragmentManager, position: Int): Fragment {
            val fragment = fragmentManager.fragmentFactory.instantiate(
                StudyTableListFragment::class.java.classLoader!!, StudyTableListFragment::class.java.name
            )
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Taps on table cells are ignored.
     */
    override fun onItemClick(itemView: View, view: View, item: Any) {
    }

    override val layoutId get() = R.layout.fragment_study_list
    override val viewModel: BaseViewModel get() = viewModelLazy
    /**
     * Resolved lazily; reading position in createLayoutManager forces creation, so arguments must
     * already be set by then.
     */
    private val viewModelLazy by viewModel<StudyTableViewModel> { parametersOf(arguments) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.lifecycleOwner = this
        viewModelLazy.loadData()
    }

    override val pageAdapter = createPageAdapter(R.layout.item_study_table_list)
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // The first two tabs use five columns, the others three
        return if (viewModelLazy.position == 0 || viewModelLazy.position == 1) {
            GridLayoutManager(requireContext(), 5)
        } else {
            GridLayoutManager(requireContext(), 3)
        }
    }


    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE
}
