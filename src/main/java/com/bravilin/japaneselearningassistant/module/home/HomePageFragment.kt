/*
 * Builds the home screen: it binds itself and a Koin HomePageViewModel to the layout, shows the
 * translate entry only when MYCommon.isChina() is false, and fills a banner with three fixed
 * images. Tapping a banner opens BannerInfoFragment with the tapped position as its type. The
 * public to... methods take a View so the layout can call them through the bound page, and each
 * one starts a study or translate fragment through IntentStarter.
 */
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
import com.bravilin.japaneselearningassistant.module.study.StudyFragment
import com.bravilin.japaneselearningassistant.module.study.StudyTableFragment
import com.bravilin.japaneselearningassistant.module.study.StudyWordsFragment
import com.bravilin.japaneselearningassistant.module.translate.TranslateFragment
import com.welsalia.base.util.IntentStarter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页
 */
class HomePageFragment :MYBaseFragment<FragmentHomePageBinding, BaseViewModel>(){
    /**
     * No parameters are passed, unlike BannerInfoFragment, so the view model does not depend on
     * arguments.
     */
    val viewModelLazy: Lazy<HomePageViewModel> = viewModel()

    /**
     * The base class sees only BaseViewModel, and the first access creates the HomePageViewModel.
     */
    override val viewModel: BaseViewModel
        get()=viewModelLazy.value

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page=this
        binding.viewModel=viewModelLazy.value
        binding.lifecycleOwner = this
        // The translate icon is hidden when isChina() returns true and shown otherwise, so each
        // visibility is set explicitly on every initView.
        if(MYCommon.isChina()){
            binding.ivTranslate.visibility= View.GONE
        }else{
            binding.ivTranslate.visibility= View.VISIBLE
        }
        val list = listOf(
            R.drawable.banner_bg_one,
            R.drawable.banner_bg_two,
            R.drawable.banner_bg_three
        )
        // The banner is tied to this fragment's lifecycle before its adapter is set.
        binding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(
                BannerViewAdapter(list, object :BannerViewAdapter.OnBannerClickListener{
                    // The position from BannerViewAdapter is passed unchanged as bannerType.
                    override fun onBannerClick(position: Int) {
                        BannerInfoFragment.start(this@HomePageFragment, position)
                    }

                }))

    }

    /** 单词训练: ivBase, ivComm and ivDifficulty open word training of type 1, 2 and 3. */
    fun toWords(view: View) {
        // Any view other than ivBase or ivComm maps to 3, so an unrecognised caller gets the most
        // difficult word set.
        val wordsType = when (view) {
            binding.ivBase -> 1
            binding.ivComm -> 2
            else -> 3
        }
        IntentStarter(this).putExtra("wordsType", wordsType).startFragment(StudyWordsFragment::class.java)
    }

    /**
     * The view argument is unused here and in the next two methods.
     */
    fun toStudy(view: View) = IntentStarter(this).startFragment(StudyFragment::class.java)

    fun toTable(view: View) = IntentStarter(this).startFragment(StudyTableFragment::class.java)

    fun toTranslate(view: View) = IntentStarter(this).startFragment(TranslateFragment::class.java)

}
