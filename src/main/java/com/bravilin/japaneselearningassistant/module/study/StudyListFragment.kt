/*
 * Shows a two-column grid of WordYinBean rows for one yinType and opens StudyInfoFragment with the
 * tapped row. newInstance stores yinType in the arguments bundle. The Koin-resolved
 * StudyListViewModel receives that bundle, and initView calls its loadData once the view is set
 * up. pageAdapter, createLayoutManager and getLoadMoreType override MYBaseListFragment.
 */
package com.bravilin.japaneselearningassistant.module.study

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.data.bean.WordYinBean
import com.bravilin.japaneselearningassistant.databinding.FragmentStudyListBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseListFragment
import com.bravilin.japaneselearningassistant.module.study.viewModel.StudyListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StudyListFragment : MYBaseListFragment<FragmentStudyListBinding, BaseViewModel>() {
    companion object {
        /**
         * Builds the fragment through the manager's fragmentFactory instead of calling a
         * constructor; yinType is the only argument it carries.
         */
        fun newInstance(fragmentManager: FragmentManager, yinType: Int): Fragment {
            val fragment = fragmentManager.fragmentFactory.instantiate(
                StudyListFragment::class.java.classLoader!!, StudyListFragment::class.java.name
            )
            // The view model receives this bundle via parametersOf(arguments) and builds the
            // rows of this "yinType".
            fragment.arguments = Bundle().apply { putInt("yinType", yinType) }
            return fragment
        }
    }

    override fun onItemClick(itemView: View, view: View, item: Any) {
        val intentStarter = IntentStarter(this)
        // The cast assumes every list item is a WordYinBean; any other item type throws
        // ClassCastException here.
        intentStarter.putExtra("wordYinBean", item as WordYinBean)
        intentStarter.startFragment(StudyInfoFragment::class.java)
    }

    /**
     * The base class sees only a BaseViewModel, while the typed StudyListViewModel stays in
     * viewModelLazy so loadData can be called.
     */
    override val viewModel: BaseViewModel get() = viewModelLazy
    /**
     * The delegate resolves on first access, so arguments must already be set, as newInstance
     * does, before viewModel or initView reads it.
     */
    private val viewModelLazy by viewModel<StudyListViewModel> { parametersOf(arguments) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The lifecycle owner is set before loading so that data bound in the layout is observed
        // against this fragment.
        binding.lifecycleOwner = this
        viewModelLazy.loadData()
    }

    override val pageAdapter = createPageAdapter(R.layout.item_study_list)
    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 2)
    /**
     * No load-more paging; the rows come from loadData alone.
     */
    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE
}
