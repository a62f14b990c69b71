package com.bravilin.japaneselearningassistant.module.review

import android.os.Bundle
import android.view.View
import audio.AudioPlayer
import com.bravilin.japaneselearningassistant.databinding.FragmentReviewInfoBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.bravilin.japaneselearningassistant.module.review.viewModel.ReviewInfoViewModel
import com.bravilin.japaneselearningassistant.util.AdHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * audioPlayer is created by the first tap on play, so onDestroy frees it only when it was set.
 */
class ReviewInfoFragment : MYBaseFragment<FragmentReviewInfoBinding, ReviewInfoViewModel>() {

    var audioPlayer: AudioPlayer? = null

    override val viewModel by viewModel<ReviewInfoViewModel> { parametersOf(arguments) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.vimodel = viewModel
        binding.lifecycleOwner = this
        // copyRecord must be set when the view is created, or the !! throws. The picture starts
        // as that record's hiraganaImg.
        viewModel.gifUrl.value = viewModel.copyRecord!!.hiraganaImg
        // The callback is empty, so nothing here waits for the interstitial to close.
        AdHelper.showInterstitialAd(requireActivity(), "study_info_inter_ad") { }

    }

    override fun onDestroy() {
        super.onDestroy()
        val manager = audioPlayer
        if (manager != null) {
            if (manager.isPlaying()) {
                manager.internalPlayer.stop()
            }
            manager.release()
        }
    }
}
