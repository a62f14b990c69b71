/*
 * Shows a word list one word at a time, with sound. Setup binds the fragment and view model, then
 * loads words into the view model and picks the current word at the stored index. next and play
 * then work on that list and current word. The player field ad is made on first play and released
 * in onDestroy, and leaving the view posts StudyWordsExitEvent.
 */
package com.bravilin.japaneselearningassistant.module.study

import android.os.Bundle
import android.view.View
import com.bravilin.japaneselearningassistant.data.bean.Word
import com.bravilin.japaneselearningassistant.databinding.FragmentStudyWordsBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.bravilin.japaneselearningassistant.module.study.viewModel.StudyWordsViewModel
import com.bravilin.japaneselearningassistant.module.study.viewModel.WordListCallback
import com.bravilin.japaneselearningassistant.module.study.viewModel.WordListLoader
import com.bravilin.japaneselearningassistant.util.AdHelper
import event.StudyWordsExitEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import audio.AudioPlayer
import com.kk.taurus.playerbase.entity.DataSource
import org.greenrobot.eventbus.EventBus

class StudyWordsFragment : MYBaseFragment<FragmentStudyWordsBinding, StudyWordsViewModel>() {

    /**
     * Koin builds the view model with this fragment's arguments bundle as its parameter.
     */
    override val viewModel by viewModel<StudyWordsViewModel> { parametersOf(arguments) }
    var ad: AudioPlayer? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.apply {
            setPage(this@StudyWordsFragment)
            setVimodel(viewModel)
            // Lets LiveData bound in the layout update the views while this fragment is alive.
            setLifecycleOwner(this@StudyWordsFragment)
        }

        val wordList = ArrayList<Word>()
        // The delivered words are appended to the view model's list, and the first word shown is
        // taken from the delivered list at the current index, so that index must lie inside it.
        viewModel.execute { WordListLoader(viewModel, wordList).load() }.onSuccess { WordListCallback(
            { viewModel.wordList.value!!.addAll(it)
              viewModel.currentWord.value = it[viewModel.index.value!!]
            }, wordList
        ).call() }

        AdHelper.showInterstitialAd(requireActivity(), "words_inter_ad") {}
    }

    /**
     * When play never ran, ad is null and there is nothing to release.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stop the player only while it is playing, then always release it.
        ad?.let {
            if (it.isPlaying()) {
                it.internalPlayer.stop()
            }
            it.release()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 通知单词学习页已关闭
        EventBus.getDefault().post(StudyWordsExitEvent())
    }

    /** 下一个: the next word, back to the first after the last. */
    fun next(view: View) {
        val words = viewModel.wordList.value!!
        // An empty list returns early, which also keeps the modulo below from dividing by zero.
        if (words.isEmpty()) return
        // Wraps around: with 3 words and index 2, (2 + 1) % 3 gives 0, the first word.
        viewModel.index.value = (viewModel.index.value!! + 1) % words.size
        viewModel.currentWord.value = words[viewModel.index.value!!]
    }

    /** 播放: the current word's sound through the page's player. */
    fun play(view: View) {
        // Nothing plays when there is no current word or it has no audioUrl.
        val url = viewModel.currentWord.value?.audioUrl ?: return
        // The player is made once and kept in ad, so later calls reuse it and onDestroy can
        // release it.
        val player = ad ?: AudioPlayer().also { ad = it }
        // A sound still playing is stopped before the new source is set.
        if (player.isPlaying()) {
            player.internalPlayer.stop()
        }
        player.setDataSource(DataSource(url))
        player.start()
    }
}
