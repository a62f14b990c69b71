/*
 * Supplies BaseTabHelper with the per-tab resources: selected and unselected icons, titles and a
 * highlight color. Each array is indexed by tab position in the same order as the fragments passed
 * to initTabs: home, review, mine. The !! casts throw at construction if the tab host or fragment
 * manager is null.
 */
package com.bravilin.japaneselearningassistant.module.home_tab

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.bravilin.japaneselearningassistant.R
import com.welsalia.base.widget.tab.StableFragmentTabHost
import tab.BaseTabHelper

class HomeTabHelper(
    tabHost: StableFragmentTabHost?,
    supportFragmentManager: FragmentManager?,
    context: Context
) : BaseTabHelper(tabHost!!, supportFragmentManager!!, context) {

    // 各tab的图标与标题资源
    override val selectedIcons =
        arrayOf(R.drawable.ic_tab_home_selected, R.drawable.ic_tab_review_selected, R.drawable.ic_tab_mine_selected)
    /**
     * Must keep the same length and order as the selected icons and the fragment list, or icons
     * will pair with the wrong tabs.
     */
    override val unselectedIcons =
        arrayOf(R.drawable.ic_tab_home_normal, R.drawable.ic_tab_review_normal, R.drawable.ic_tab_mine_normal)
    override val tabTitles = arrayOf(R.string.tab_home, R.string.tab_review, R.string.tab_mine)

    /**
     * The ARGB hex string is parsed at construction, with a fully opaque alpha of FF.
     */
    override val highlightColor = Color.parseColor("#FFDCFB8A")


}
