/*
 * Tests the kana study hub. Opening it requests its ad, and each tab requests its own, and every
 * tab's list rows read their own kana data. The detail page shows the roman reading, tracks
 * progress along a row and switches between the hiragana and katakana GIFs. It also plays audio,
 * wraps from the last kana back to the first, and toggles a collect record in the database.
 * openStudy clears ad requests after home opens, so only the study requests are seen.
 */
package com.bravilin.japaneselearningassistant.module

import android.media.MediaPlayer
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.background
import com.bravilin.japaneselearningassistant.data.bean.WordYinBean
import com.bravilin.japaneselearningassistant.data.dao.MyDatabase
import com.bravilin.japaneselearningassistant.module.study.StudyFragment
import com.bravilin.japaneselearningassistant.module.study.StudyInfoFragment
import com.bravilin.japaneselearningassistant.module.study.StudyListFragment
import com.bravilin.japaneselearningassistant.module.study.viewModel.StudyListViewModel
import com.bravilin.japaneselearningassistant.openHome
import com.welsalia.topon.TopOnGlobalCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class StudyTest {

    private fun openStudy(): AppHost = openHome().apply {
        TopOnGlobalCallBack.requests.clear()
        step("tap iv_study")
        waitFor(300)
    }

    /**
     * Each tab's StudyListFragment is a child fragment whose yinType is tab + 1, so tab 0 is found
     * by yinType 1.
     */
    private fun rows(host: AppHost, tab: Int): List<WordYinBean> {
        val study = (host.top as FragmentActivity).supportFragmentManager.fragments.first() as StudyFragment
        val list = study.childFragmentManager.fragments.filterIsInstance<StudyListFragment>()
            .first { it.requireArguments().getInt("yinType") == tab + 1 }
        @Suppress("UNCHECKED_CAST")
        return (list.viewModel as StudyListViewModel).records
    }

    private fun info(host: AppHost) =
        (host.top as FragmentActivity).supportFragmentManager.fragments.first() as StudyInfoFragment

    @Test
    fun hubHasThreeTabsAsksForTheirAdsAndBackLeaves() {
        val host = openStudy()
        assertEquals(listOf("study_inter_ad"), TopOnGlobalCallBack.requests)
        // Tabs are tapped by their label. Returning to "清音" after the other two tabs adds no
        // request, so only three requests appear.
        host.step("tap 浊音")
        host.step("tap 拗音")
        host.step("tap 清音")
        assertEquals(listOf("study_inter_ad", "study_inter_zhuo_ad", "study_inter_ao_ad"), TopOnGlobalCallBack.requests)
        host.step("tap iv_back")
        assertTrue(host.top is com.bravilin.japaneselearningassistant.module.home_tab.HomeTabActivity)
    }

    @Test
    fun rowsOfEachKindReadTheirOwnKanaFiles() {
        val host = openStudy()
        // Takes the first hiragana of each row; for example, the rows of tab 0 start with あ, か and
        // so on.
        fun firstKana(tab: Int) = rows(host, tab).map { it.wordBean!!.data.first().hiragana }
        assertEquals(listOf("あ", "か", "さ", "た", "な", "は", "ま", "や", "ら", "わ"), firstKana(0))
        assertEquals(listOf("が", "ざ", "だ", "ば"), firstKana(1))
        assertEquals(listOf("きゃ", "しゃ", "ちゃ", "にゃ", "ひゃ"), firstKana(2))
        // Row 7 of tab 0 is the や row, which holds three kana rather than five.
        assertEquals("清音や行", rows(host, 0)[7].name)
        assertEquals(listOf("や", "ゆ", "よ"), rows(host, 0)[7].wordBean!!.data.map { it.hiragana })
    }

    @Test
    fun detailShowsKanaWrapsOnNextSwitchesPicturePlaysAndCollects() {
        val host = openStudy()
        host.step("tap 浊音")
        host.step("tap 浊音が行")
        val page = info(host)
        val vm = page.viewModel
        // The roman reading is the second child of ll_play and is read fresh on each call.
        val roman = { (host.top.findViewById<android.view.ViewGroup>(R.id.ll_play).getChildAt(1) as TextView).text.toString() }
        assertEquals("ga", roman())
        // The が row has five kana, and a progress of 1 marks the first of them.
        assertEquals(5, host.top.findViewById<ProgressBar>(R.id.progress_bar).max)
        assertEquals(1, host.top.findViewById<ProgressBar>(R.id.progress_bar).progress)
        assertTrue(vm.gifUrl.value!!.endsWith("hiragana.gif"))

        host.step("tap tv_katakana")
        assertFalse(vm.isHiragana.value!!)
        assertTrue(vm.gifUrl.value!!.endsWith("katakana.gif"))
        host.step("tap tv_hiragana")
        assertTrue(vm.gifUrl.value!!.endsWith("hiragana.gif"))

        host.step("tap ll_play")
        // The underlying MediaPlayer is reached through the player wrapper so playback can be
        // checked.
        val player: MediaPlayer = page.player!!.internalPlayer
        assertTrue(player.isPlaying)

        host.step("tap 下一个")
        assertEquals("gi", roman())
        // Collecting ぎ stores exactly one record, which is found by its kana pair after the wait.
        host.step("tap iv_collect")
        host.waitFor(300)
        assertEquals("收藏成功", host.toasts.last())
        val dao = MyDatabase.getDatabase(RuntimeEnvironment.getApplication()).collectDao()
        assertEquals(1, background { dao.findByKana("ぎ", "ギ")!!.size })

        // Four more taps from ぎ pass ぐ, げ and ご and then wrap to が, which is not collected.
        repeat(4) { host.step("tap 下一个") }
        assertEquals("ga", roman())
        assertFalse(vm.isCollect.value!!)
        // Moving back onto ぎ reloads its collect state, so isCollect is true after the wait;
        // tapping again removes the record and shows "取消收藏".
        host.step("tap 下一个")
        host.waitFor(300)
        assertEquals("gi", roman())
        assertTrue(vm.isCollect.value!!)
        host.step("tap iv_collect")
        host.waitFor(300)
        assertEquals("取消收藏", host.toasts.last())
    }
}
