package com.bravilin.japaneselearningassistant.module.study

import android.os.Bundle
import android.view.View
import c5.AudioEngine
import com.bravilin.japaneselearningassistant.databinding.FragmentStudyInfoBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.bravilin.japaneselearningassistant.module.study.viewModel.StudyInfoViewModel
import com.bravilin.japaneselearningassistant.util.AdHelper
import org.koin.android.viewmodel.ext.android.viewModel
import y4.AudioPlayer

class StudyInfoFragment : MYBaseFragment<FragmentStudyInfoBinding, StudyInfoViewModel>() {

    var adHelper: AudioPlayer? = null

    /**
     * The view model is built from the fragment arguments, so they must be set before first
     * access.
     */
    private val infoViewModel: StudyInfoViewModel by viewModel { v8.b.a(arguments) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        vb.page = this
        vb.vimodel = getViewModel()
        vb.lifecycleOwner = this


        getViewModel().wordYin!!.apply {
            wordBean?.apply {
                // index must be below data.size.
                getViewModel().wordData.value = this.data[getViewModel().index.value!!]
                getViewModel().total.value = this.data.size
                getViewModel().queryRecords(
                    hiragana = getViewModel().wordData.value!!.hiragana,
                    katakana = getViewModel().wordData.value!!.katakana,
                ) {
                    // A null result counts the same as an empty list, meaning not collected.
                    it?.let { list ->
                        getViewModel().hasCollect.value = list.isNotEmpty()
                    } ?: run {
                        getViewModel().hasCollect.value = false
                    }
                }
            }
            wordListBean?.apply {
                // Entries without a verb are skipped, so index below is applied to the filtered
                // list and must be below the number of entries that have a verb.
                this.data.forEach {
                    it.verb?.let { it1 ->
                        getViewModel().verbList.value!!.add(it1)
                    }
                }
                if (getViewModel().verbList.value?.isNotEmpty()!!) {
                    getViewModel().verb.value = getViewModel().verbList.value!![getViewModel().index.value!!]
                    getViewModel().hiraganaText.value = getViewModel().verb.value!!.hiraganaImg
                    getViewModel().katakanaText.value = getViewModel().verb.value!!.audioUrl
                }
            }
        }


        AdHelper.showInterAd(requireActivity(), "study_info_inter_ad") {}

    }


    override fun onDestroy() {
        super.onDestroy()
        // Playback is stopped only while playing; the player is released either way. A null
        // adHelper leaves nothing to free.
        adHelper?.run {
            if (isPlaying()) {
                (player as AudioEngine).stop()
            }
            release()

        }
    }

    override fun getViewModel(): StudyInfoViewModel = infoViewModel

}
