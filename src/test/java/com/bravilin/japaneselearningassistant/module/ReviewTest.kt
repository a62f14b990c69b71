/*
 * Tests the review tab over records seeded directly into the database. The grid lists the records
 * unselected in three columns, and deleting needs a selection plus a confirm. Sharing sends the
 * kana text through a chooser, and an item opens its detail, where the labels switch the GIF and
 * play starts the audio. openReview seeds the records before opening home and tapping the review
 * tab, so the page reads rows written before launch.
 */
package com.bravilin.japaneselearningassistant.module

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.background
import com.bravilin.japaneselearningassistant.data.dao.CollectRecord
import com.bravilin.japaneselearningassistant.data.dao.MyDatabase
import com.bravilin.japaneselearningassistant.freshApp
import com.bravilin.japaneselearningassistant.module.review.ReviewInfoFragment
import com.bravilin.japaneselearningassistant.module.review.ReviewPageFragment
import com.bravilin.japaneselearningassistant.openHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class ReviewTest {

    /**
     * Each pair becomes a record with roman "r" plus the hiragana and a GIF name for each kana.
     * For example, か/カ gives roman "rか", "hか.gif" and "kカ.gif"; every record points at the same
     * bundled audio asset.
     */
    private fun openReview(vararg kana: Pair<String, String>): AppHost {
        freshApp()
        val dao = MyDatabase.getDatabase(RuntimeEnvironment.getApplication()).collectDao()
        background {
            kana.forEach { (h, k) -> dao.insert(CollectRecord(h, k, 0, "r$h", "file:///android_asset/kana/sound.wav", "h$h.gif", "k$k.gif")) }
        }
        // The short wait gives the review page time to load its records after the tab opens.
        return openHome().apply { step("tap 复习"); waitFor(300) }
    }

    /**
     * The review page is the fragment tagged "1", which is the second home tab.
     */
    private fun review(host: AppHost) =
        (host.top as FragmentActivity).supportFragmentManager.findFragmentByTag("1") as ReviewPageFragment

    /**
     * Reads the stored hiragana back from the database, so assertions check what was persisted and
     * not just the view model.
     */
    private fun stored() = background { MyDatabase.getDatabase(RuntimeEnvironment.getApplication()).collectDao().all!!.map { it.hiragana } }

    @Test
    fun gridListsEveryCollectedKanaUnselectedInThreeColumns() {
        val host = openReview("か" to "カ", "き" to "キ")
        val page = review(host)
        assertEquals(listOf("か", "き"), page.viewModel.records.map { it.hiragana })
        assertTrue(page.viewModel.records.none { it.selectStatus!!.get() })
        assertEquals(3, (host.top.findViewById<RecyclerView>(R.id.recycler_view).layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun selectThenDeleteRemovesOnlyTheSelectedAfterConfirm() {
        val host = openReview("か" to "カ", "き" to "キ")
        // Deleting with nothing selected only shows a toast asking the user to choose an item.
        host.step("tap btn_delete")
        assertEquals("请选择要删除的作品", host.toasts.last())

        // Tapping the first delete icon selects record 0. "#1" addresses the second matching view,
        // which is tapped twice so its selection toggles on and then off.
        host.step("tap iv_delete")
        val records = review(host).viewModel.records
        assertTrue(records[0].selectStatus!!.get())
        host.step("tap iv_delete#1")
        host.step("tap iv_delete#1")
        assertFalse(records[1].selectStatus!!.get())

        host.step("tap btn_delete")
        // Cancelling the dialog ("取消") must leave both rows stored.
        host.step("tap 取消")
        assertEquals(listOf("か", "き"), stored())
        host.step("tap btn_delete")
        host.step("tap 确定")
        // The wait lets the delete finish off the main thread before the toast and the lists are
        // checked.
        host.waitFor(300)
        assertEquals("删除成功", host.toasts.last())
        assertEquals(listOf("き"), stored())
        assertEquals(listOf("き"), review(host).viewModel.records.map { it.hiragana })
    }

    @Test
    fun shareHandsTheKanaToTheShareSheet() {
        val host = openReview("か" to "カ")
        host.step("tap iv_share")
        val chooser = host.systemIntents.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text joins hiragana, katakana and roman with single spaces.
        assertEquals("か カ rか", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun itemOpensItsDetailWhoseLabelsSwitchThePictureAndPlayPlays() {
        val host = openReview("か" to "カ")
        host.step("tap cl_view")
        val page = (host.top as FragmentActivity).supportFragmentManager.fragments.first() as ReviewInfoFragment
        assertEquals("か", page.viewModel.copyRecord!!.hiragana)
        // The detail starts on the hiragana GIF. Tapping the katakana label switches the URL and
        // clears isHiragana, and tapping the hiragana label switches back.
        assertEquals("hか.gif", page.viewModel.gifUrl.value)
        host.step("tap tv_katakana")
        assertEquals("kカ.gif", page.viewModel.gifUrl.value)
        assertFalse(page.viewModel.isHiragana.value!!)
        host.step("tap tv_hiragana")
        assertEquals("hか.gif", page.viewModel.gifUrl.value)
        host.step("tap ll_play")
        assertTrue(page.audioPlayer!!.isPlaying())
        host.step("tap iv_back")
        assertTrue(host.top is com.bravilin.japaneselearningassistant.module.home_tab.HomeTabActivity)
    }
}
