/*
 * Shows one study item chosen by currentIndex, using a view model that Koin creates from the
 * fragment's arguments. initView binds the fragment and view model to the layout and then reads
 * wordYin. With a wordBean, the indexed entry becomes data, its size becomes maxLength, and a
 * lookup by hiragana and katakana sets isCollect. With a wordListBean, the verbs are collected and
 * the indexed one fills verb, gifUrl and audioUrl. The audio player is stopped and released in
 * onDestroy.
 */
package com.bravilin.japaneselearningassistant.module.study

import android.os.Bundle
import android.view.View
import com.bravilin.japaneselearningassistant.databinding.FragmentStudyInfoBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.bravilin.japaneselearningassistant.module.study.viewModel.StudyInfoViewModel
import com.bravilin.japaneselearningassistant.util.AdHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import audio.AudioPlayer
import org.koin.core.parameter.parametersOf

class StudyInfoFragment : MYBaseFragment<FragmentStudyInfoBinding, StudyInfoViewModel>() {

    var player: AudioPlayer? = null

    /**
     * The arguments Bundle, which may be null, is passed to the StudyInfoViewModel definition as
     * its parameter.
     */
    override val viewModel: StudyInfoViewModel by viewModel { parametersOf(arguments) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.vimodel = viewModel
        binding.lifecycleOwner = this


        // wordYin must be non-null or this throws. If both beans are set, both blocks run.
        viewModel.wordYin!!.apply {
            wordBean?.apply {
                // currentIndex must already hold a value within 0 until data.size.
                viewModel.data.value = this.data[viewModel.currentIndex.value!!]
                viewModel.maxLength.value = this.data.size
                viewModel.querycollect(
                    hiragana = viewModel.data.value!!.hiragana,
                    katakana = viewModel.data.value!!.katakana,
                ) {
                    // A null result and an empty list both leave isCollect false.
                    it?.let { list ->
                        viewModel.isCollect.value = list.isNotEmpty()
                    } ?: run {
                        viewModel.isCollect.value = false
                    }
                }
            }
            wordListBean?.apply {
                // Entries without a verb are skipped, so currentIndex indexes the filtered list.
                // For example, if entry 0 has no verb, index 0 picks entry 1's verb.
                this.data.forEach {
                    it.verb?.let { it1 ->
                        viewModel.verbList.value!!.add(it1)
                    }
                }
                // verbList must already hold a list, because verbs are appended to it and it is
                // never created here.
                if (viewModel.verbList.value?.isNotEmpty()!!) {
                    viewModel.verb.value = viewModel.verbList.value!![viewModel.currentIndex.value!!]
                    viewModel.gifUrl.value = viewModel.verb.value!!.hiraganaImg
                    viewModel.audioUrl.value = viewModel.verb.value!!.audioUrl
                }
            }
        }


        AdHelper.showInterstitialAd(requireActivity(), "study_info_inter_ad") {}

    }


    override fun onDestroy() {
        super.onDestroy()
        // Playback is stopped only while playing; the player is released either way. A null
        // player leaves nothing to free.
        player?.run {
            if (isPlaying()) {
                internalPlayer.stop()
            }
            release()

        }
    }

}
