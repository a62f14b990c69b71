package com.bravilin.japaneselearningassistant.module.review

import android.os.Bundle
import android.view.View
import c5.c
import com.bravilin.japaneselearningassistant.databinding.FragmentReviewInfoBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.bravilin.japaneselearningassistant.module.review.viewModel.ReviewInfoViewModel
import com.bravilin.japaneselearningassistant.util.AdHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import v8.b

/**
 * adManager is only read in onDestroy, so its cleanup runs only when it was set before
 * destruction.
 */
class ReviewInfoFragment : MYBaseFragment<FragmentReviewInfoBinding, ReviewInfoViewModel>() {

    private var adManager: y4.a_2? = null

    private val viewModel by viewModel<ReviewInfoViewModel> { b.a(arguments) }
    override fun o(): ReviewInfoViewModel = viewModel

    override fun k(view: View, savedInstanceState: Bundle?) {
        super.k(view, savedInstanceState)
        h().page = this
        h().vimodel = viewModel
        h().lifecycleOwner = this
        // currentRecord must be set when the view is created, or the !! throws. The search text
        // starts as that record's hiraganaImg.
        viewModel.searchText.value = viewModel.currentRecord!!.hiraganaImg
        // The callback is empty, so nothing here waits for the interstitial to close.
        AdHelper.showInterstitialAd(requireActivity(), "study_info_inter_ad") { }

    }

    override fun onDestroy() {
        super.onDestroy()
        val manager = adManager
        if (manager != null) {
            if (manager.c()) {
                (manager.a as c).h()
            }
            manager.a()
        }
    }
}
