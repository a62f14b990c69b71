/*
 * Tests the kana chart. Each of the three tabs joins its rows into one grid list: the first two
 * tabs use five columns and the third uses three. Leaving the chart posts a TableDestroyEvent. A
 * non-VIP user may switch to one other tab, but the next switch sends the pager back to tab 0 and
 * opens the VIP page. openTable clears ad requests after home opens, so only the chart's own
 * request is counted.
 */
package com.bravilin.japaneselearningassistant.module

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.data.bean.WordData
import com.bravilin.japaneselearningassistant.module.home_tab.HomeTabActivity
import com.bravilin.japaneselearningassistant.module.mine.vip.VipFragment
import com.bravilin.japaneselearningassistant.module.study.StudyTableFragment
import com.bravilin.japaneselearningassistant.module.study.StudyTableListFragment
import com.bravilin.japaneselearningassistant.module.study.viewModel.StudyTableViewModel
import com.bravilin.japaneselearningassistant.openHome
import com.welsalia.common.VipHelper
import com.welsalia.topon.TopOnGlobalCallBack
import event.TableDestroyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class TableTest {

    private fun openTable(): AppHost = openHome().apply {
        TopOnGlobalCallBack.requests.clear()
        step("tap iv_table")
        waitFor(300)
    }

    private fun table(host: AppHost) =
        (host.top as FragmentActivity).supportFragmentManager.fragments.first() as StudyTableFragment

    /**
     * Each tab's list fragment carries its position argument, so the fragment for a tab is found
     * by that position.
     */
    private fun tab(host: AppHost, position: Int) = table(host).childFragmentManager.fragments
        .filterIsInstance<StudyTableListFragment>().first { it.requireArguments().getInt("position") == position }

    /**
     * Counts TableDestroyEvent posts so the test can check that leaving the chart posts exactly
     * one.
     */
    class Closed {
        var count = 0
        @Subscribe fun on(event: TableDestroyEvent) { count++ }
    }

    @Test
    fun eachTabJoinsItsKanaIntoOneGridAndBackLeaves() {
        val host = openTable()
        assertEquals(listOf("table_inter_ad"), TopOnGlobalCallBack.requests)
        @Suppress("UNCHECKED_CAST")
        fun cells(position: Int) = ((tab(host, position).viewModel as StudyTableViewModel).records as List<WordData>)
        fun columns(position: Int) =
            (tab(host, position).requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager as GridLayoutManager).spanCount
        // Tab 0 starts with the あ row and ends with ん. Tab 1 runs from が to the ぱ row. Tab 2 holds
        // 15 cells, which fill five rows of three columns.
        assertEquals(listOf("あ", "い", "う", "え", "お"), cells(0).take(5).map { it.hiragana })
        assertEquals(listOf("ん"), cells(0).takeLast(1).map { it.hiragana })
        assertEquals(listOf("が", "ぎ"), cells(1).take(2).map { it.hiragana })
        assertEquals(listOf("ぱ", "ぴ", "ぷ", "ぺ", "ぽ"), cells(1).takeLast(5).map { it.hiragana })
        assertEquals(listOf("きゃ", "きゅ", "きょ"), cells(2).take(3).map { it.hiragana })
        assertEquals(15, cells(2).size)
        assertEquals(listOf(5, 5, 3), (0..2).map(::columns))

        val closed = Closed().also { EventBus.getDefault().register(it) }
        try {
            host.step("tap iv_back")
            assertTrue(host.top is HomeTabActivity)
            assertEquals(1, closed.count)
        } finally {
            EventBus.getDefault().unregister(closed)
        }
    }

    @Test
    fun unpaidUserGetsOneFreeSwitchThenTheVipPageAndTabZero() {
        val host = openTable()
        // VIP is switched off only after the chart opens, so the entry succeeds and gating applies
        // to the tab switches that follow.
        VipHelper.vip = false
        val pager = host.top.findViewById<ViewPager>(R.id.view_pager)
        host.step("tap 浊音")
        // The first switch is allowed, and the chart stays resumed.
        assertEquals(1, pager.currentItem)
        assertTrue(table(host).isResumed)
        host.step("tap 拗音")
        // The second switch is refused: the pager returns to item 0 and the VIP page replaces the
        // chart as the top fragment.
        assertEquals(0, pager.currentItem)
        assertTrue((host.top as FragmentActivity).supportFragmentManager.fragments.first() is VipFragment)
    }

    @Test
    fun vipUserIsNeverGated() {
        val host = openTable()
        val pager = host.top.findViewById<ViewPager>(R.id.view_pager)
        host.step("tap 浊音")
        host.step("tap 拗音")
        host.step("tap 浊音")
        assertEquals(1, pager.currentItem)
        assertTrue(table(host).isResumed)
    }
}
