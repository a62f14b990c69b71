/*
 * Shows the detail page for one home banner: the fragment's arguments are handed to a Koin-built
 * BannerInfoViewModel, whose type picks a fixed list of drawables. Each drawable is loaded by
 * Glide into a new ImageView appended to llContent. An interstitial ad is requested while the view
 * is set up, and a WxAuthLoginFinishEvent is posted whenever the view is torn down.
 */
package com.bravilin.japaneselearningassistant.module.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.bumptech.glide.Glide
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.databinding.FragmentBannerInfoBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.bravilin.japaneselearningassistant.module.home.viewModel.BannerInfoViewModel
import com.bravilin.japaneselearningassistant.util.AdHelper
import event.WxAuthLoginFinishEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * banner详情页
 */
class BannerInfoFragment :MYBaseFragment<FragmentBannerInfoBinding, BaseViewModel>(){
    /**
     * Koin creates the view model lazily and passes the whole arguments bundle as its parameter,
     * so the arguments must already be set when it is first read.
     */
    val viewModelLazy: Lazy<BannerInfoViewModel> = viewModel{
        parametersOf(arguments)
    }


    /**
     * Exposes the typed view model to the base class as a BaseViewModel; the first read triggers
     * the lazy creation.
     */
    override val viewModel: BaseViewModel
        get()=viewModelLazy.value
    companion object{
        /**
         * The caller goes to IntentStarter unchanged, and bannerType is stored under the
         * "bannerType" extra key; HomePageFragment passes the clicked banner position here.
         */
        fun start(any: Any, bannerType: Int) {
            val starter = IntentStarter(any)
            starter.putExtra("bannerType", bannerType)
            starter.startFragment(BannerInfoFragment::class.java)
        }

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page=this
        binding.lifecycleOwner = this
        // the detail images shown for each banner type
        val list = when (viewModelLazy.value.type) {
            // Type 0 shows three images and type 1 shows two; any other value, including
            // negatives, falls through to the single image in the else branch.
            0 -> {
                listOf(
                    R.drawable.banner_info_bg_01,
                    R.drawable.banner_info_bg_03,
                    R.drawable.banner_info_bg_04
                )
            }

            1 -> {
                listOf(R.drawable.banner_info_bg_06, R.drawable.banner_info_bg_07)
            }

            else -> {
                listOf(R.drawable.banner_info_bg_08)
            }
        }
        // Images are added in list order, each in its own ImageView stretched with FIT_XY.
        list.forEach { resourceId ->
            val imageView = ImageView(requireContext()).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                Glide.with(requireContext())
                    .load(resourceId)
                    .into(this)
            }
            binding.llContent.addView(imageView)
        }

        // The completion callback is empty, so nothing happens after the ad.
        AdHelper.showInterstitialAd(requireActivity(), "banner_inter_ad") {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The event is posted every time the view is destroyed, not only after a login.
        EventBus.getDefault().post(WxAuthLoginFinishEvent())
    }

}
