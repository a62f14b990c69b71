/*
 * Base page that inflates its layout through data binding in onCreateView. It then calls initView
 * from onViewCreated, so subclasses set up their views only after binding exists.
 */
package com.bravilin.japaneselearningassistant.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel

/**
 * 页面基类: inflates the page's data-binding layout, named after the class unless the page says
 * otherwise (HomePageFragment -> fragment_home_page), then calls initView.
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: VB
    abstract val viewModel: VM

    /**
     * Drops the Fragment suffix, puts an underscore before each capital that isn't first,
     * lowercases the result and prefixes fragment_, so MineFragment gives fragment_mine.
     * getIdentifier returns 0 when no such layout exists, so a page whose name doesn't match must
     * override this.
     */
    open val layoutId: Int
        get() = resources.getIdentifier(
            "fragment_" + javaClass.simpleName.removeSuffix("Fragment")
                .replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase(),
            "layout", requireContext().packageName
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching it to container, because the fragment manager
        // adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** 返回: leaves the page as the back key does. */
    fun pop() = requireActivity().onBackPressed()
}
