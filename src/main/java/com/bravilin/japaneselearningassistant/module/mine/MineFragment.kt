/*
 * The mine page hands itself and its view model to the layout, and rereads the VIP state each time
 * it resumes.
 */
package com.bravilin.japaneselearningassistant.module.mine

import android.os.Bundle
import android.view.View
import com.bravilin.japaneselearningassistant.databinding.FragmentMineBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.bravilin.japaneselearningassistant.module.mine.vip.VipFragment
import com.welsalia.base.util.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的
 */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {
    override val viewModel: MineViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // With a lifecycle owner set, LiveData used in the layout updates the bound views as it
        // changes.
        binding.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume shows a VIP state that changed elsewhere, such as after
        // coming back from VipFragment.
        viewModel.refresh()
    }

    /**
     * Takes a View so the layout can use it as a click handler.
     */
    fun toVip(view: View) = IntentStarter(this).startFragment(VipFragment::class.java)
}
