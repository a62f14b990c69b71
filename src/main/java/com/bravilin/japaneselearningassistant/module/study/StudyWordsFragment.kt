package com.bravilin.japaneselearningassistant.module.study

import android.os.Bundle
import android.view.View
import com.bravilin.japaneselearningassistant.data.bean.Word
import com.bravilin.japaneselearningassistant.databinding.FragmentStudyWordsBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.bravilin.japaneselearningassistant.module.study.viewModel.StudyWordsViewModel
import com.bravilin.japaneselearningassistant.module.study.viewModel.WordListCallback
import com.bravilin.japaneselearningassistant.module.study.viewModel.WordListLoader
import com.bravilin.japaneselearningassistant.util.showInterAd
import event.StudyWordsExitEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import player.AudioPlayer
import playerengine.PlayerEngine

class StudyWordsFragment : MYBaseFragment<FragmentStudyWordsBinding, StudyWordsViewModel>() {

    /**
     * The fragment arguments Bundle is handed to the view model as its constructor parameter.
     */
    private val viewModel by viewModel<StudyWordsViewModel> { parametersOf(arguments) }
    var ad: AudioPlayer? = null

    override fun o(): StudyWordsViewModel = viewModel

    override fun k(view: View, savedInstanceState: Bundle?) {
        super.k(view, savedInstanceState)
        h().apply {
            setPage(this@StudyWordsFragment)
            setVimodel(viewModel)
            setLifecycleOwner(this@StudyWordsFragment)
        }

        val wordList = ArrayList<Word>()
        // words and index must already hold values; it[index] throws when the loaded list is too
        // short, e.g. empty with index 0.
        viewModel.c(WordListLoader(viewModel, wordList, null)).d(WordListCallback(
            { viewModel.words.value!!.addAll(it)
              viewModel.currentWord.value = it[viewModel.index.value!!]
            }, wordList, null
        ))

        requireActivity().showInterAd("words_inter_ad") {}
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop the engine only while it is playing, then always release; the cast throws if engine
        // is not a PlayerEngine.
        ad?.let {
            if (it.isPlaying()) {
                (it.engine as PlayerEngine).stop()
            }
            it.release()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 通知单词学习页已关闭
        k8.c.b().e(StudyWordsExitEvent())
    }

}
