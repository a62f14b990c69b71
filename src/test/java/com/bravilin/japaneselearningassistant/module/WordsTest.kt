/*
 * Checks the three word-training entries on home: each one opens the study page with its title,
 * first word and a working next button, asks for one interstitial ad, and posts a single
 * StudyWordsExitEvent when left by its back icon. The second test counts the words in the bundled
 * JSON assets for each entry's file range and compares that count with the page's loaded list.
 * This shows that each entry reads exactly its own files.
 */
package com.bravilin.japaneselearningassistant.module

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bravilin.japaneselearningassistant.module.home_tab.HomeTabActivity
import com.bravilin.japaneselearningassistant.module.study.StudyWordsFragment
import com.bravilin.japaneselearningassistant.openHome
import com.welsalia.topon.TopOnGlobalCallBack
import event.StudyWordsExitEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class WordsTest {

    private fun page(host: AppHost) =
        (host.top as FragmentActivity).supportFragmentManager.fragments.first() as StudyWordsFragment

    /**
     * Collects the text of every TextView under a view, parents before children, so checks can
     * look for content without knowing view ids.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The words of the bundled word lists, counted straight from the files. */
    private fun wordsIn(files: IntRange) = files.sumOf { i ->
        val json = RuntimeEnvironment.getApplication().assets.open("wordList%02d.json".format(i)).reader().readText()
        val data = JSONObject(json).getJSONArray("Data")
        (0 until data.length()).sumOf { data.getJSONObject(it).optJSONArray("WordList")?.length() ?: 0 }
    }

    /**
     * Registered with the default EventBus only around the back tap below, so its count is the
     * exit events that tap posts.
     */
    class Closed {
        var count = 0
        @Subscribe fun on(event: StudyWordsExitEvent) { count++ }
    }

    @Test
    fun eachEntryShowsItsTitleAndFirstWordAndNextMovesOn() {
        val host = openHome()
        listOf("iv_base" to "单词基础训练", "iv_comm" to "单词普通训练", "iv_difficulty" to "单词困难训练").forEach { (entry, title) ->
            TopOnGlobalCallBack.requests.clear()
            host.step("tap $entry")
            // 300 ms of looper time lets the word list load in the background before it is read.
            host.waitFor(300)
            val page = page(host)
            val words = page.viewModel.wordList.value!!
            assertEquals(listOf("words_inter_ad"), TopOnGlobalCallBack.requests)
            assertTrue(texts(page.binding.root).containsAll(listOf(title, words[0].title, words[0].roman, words[0].explain)))
            host.step("tap 下一个")
            assertTrue(texts(page.binding.root).containsAll(listOf(words[1].title, words[1].explain)))
            host.step("tap iv_play")
            assertTrue(page.ad!!.isPlaying())

            val closed = Closed().also { EventBus.getDefault().register(it) }
            host.step("tap iv_back")
            EventBus.getDefault().unregister(closed)
            assertEquals(1, closed.count)
            assertTrue(host.top is HomeTabActivity)
        }
    }

    @Test
    fun eachWordsTypeReadsItsOwnFileRange() {
        val host = openHome()
        listOf("iv_base" to 1..10, "iv_comm" to 11..15, "iv_difficulty" to 16..20).forEach { (entry, files) ->
            host.step("tap $entry")
            host.waitFor(300)
            assertEquals(wordsIn(files), page(host).viewModel.wordList.value!!.size)
            // Going back returns to home so the next entry's icon can be tapped.
            host.step("back")
        }
    }
}
