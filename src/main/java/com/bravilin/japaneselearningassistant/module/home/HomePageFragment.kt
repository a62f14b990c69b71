package com.bravilin.japaneselearningassistant.module.home

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.MYCommon
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.databinding.FragmentHomePageBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.bravilin.japaneselearningassistant.module.home.adapter.BannerViewAdapter
import com.bravilin.japaneselearningassistant.module.home.viewModel.HomePageViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 首页
 */
class HomePageFragment :MYBaseFragment(){
    val viewModelLazy: Lazy<HomePageViewModel> = viewModel()

    override val viewModel: BaseViewModel
        get()=viewModelLazy.value

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        (dataBinding as FragmentHomePageBinding).page=this
        (dataBinding as FragmentHomePageBinding).viewModel=viewModelLazy.value
        (dataBinding as FragmentHomePageBinding).lifecycleOwner = this
        // Both branches set visibility explicitly, so the icon is visible exactly when isChina()
        // is false.
        if(MYCommon.isChina()){
            (dataBinding as FragmentHomePageBinding).ivTranslate.visibility= View.GONE
        }else{
            (dataBinding as FragmentHomePageBinding).ivTranslate.visibility= View.VISIBLE
        }
        // The order matters because a clicked banner's position becomes bannerType. Index 0 opens
        // three detail images, 1 opens two, and 2 falls through to the single fallback image.
        val list = listOf(
            R.drawable.banner_bg_one,
            R.drawable.banner_bg_two,
            R.drawable.banner_bg_three
        )
        (dataBinding as FragmentHomePageBinding).banner
            .addBannerLifecycleObserver(this)
            .setAdapter(
                BannerViewAdapter(list, object :BannerViewAdapter.OnBannerClickListener{
                    // The zero-based position is passed unchanged as bannerType.
                    override fun onBannerClick(position: Int) {
                        BannerInfoFragment.start(this@HomePageFragment, position)
                    }

                }))

    }

}
