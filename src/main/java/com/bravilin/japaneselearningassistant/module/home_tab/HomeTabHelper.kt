package com.bravilin.japaneselearningassistant.module.home_tab

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import tab.BaseTabHelper

/**
 * The nullable tabHost and supportFragmentManager are asserted non-null, so passing null throws
 * NullPointerException during construction.
 */
class HomeTabHelper(
    tabHost: StableFragmentTabHost?,
    supportFragmentManager: FragmentManager?,
    context: Context
) : BaseTabHelper(tabHost!!, supportFragmentManager!!, context) {

    // 各tab的图标与标题资源
    override val selectedIcons =
        arrayOf(2131231643, 2131231649, 2131231647)
    /**
     * Each array holds one entry per tab, in the same order as the fragments passed to initTabs.
     */
    override val unselectedIcons =
        arrayOf(2131231642, 2131231648, 2131231646)
    override val tabTitles = arrayOf(2131755583, 2131755584, 2131755582)

    override val highlightColor = Color.parseColor("#FFDCFB8A")


}
