/*
 * Shows a back button, a tab strip and a pager with one study list page for each entry in
 * tabTitles. Each page is a StudyListFragment created under the child fragment manager with a
 * 1-based index. Interstitial ads are requested when the view is set up and when the second or
 * third page is selected. When the view is destroyed, a StudyDestroyEvent is posted on the default
 * EventBus.
 */
package com.bravilin.japaneselearningassistant.module.study

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bravilin.japaneselearningassistant.databinding.FragmentStudyBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.bravilin.japaneselearningassistant.module.base.MYBaseViewModel
import com.bravilin.japaneselearningassistant.util.AdHelper
import com.welsalia.base.util.IntentStarter
import event.StudyDestroyEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class StudyFragment : MYBaseFragment<FragmentStudyBinding, MYBaseViewModel>() {

    companion object {
        const val defaultTab: Int = 0
    }

    val tabTitles = listOf("清音", "浊音", "拗音")

    override val viewModel: MYBaseViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.ivBack.setOnClickListener { pop() }
        // The limit equals the tab count (3), which is more than the two neighbours a three-page
        // pager can have, so every page stays attached after it is first created.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getItem(i: Int): Fragment {
                // Pager positions 0..2 become list indexes 1..3, so position 1 builds
                // StudyListFragment with index 2.
                return StudyListFragment.newInstance(childFragmentManager, i+1)
            }

            override fun getPageTitle(position: Int): CharSequence {
                // Position is assumed to lie within tabTitles, which getCount guarantees because
                // both use its size.
                return tabTitles[position]
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                val fragment = `object` as Fragment
                super.setPrimaryItem(container, position, `object`)
            }
        }

        // This runs after the adapter is set because the tabs are built from the adapter's count
        // and getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                // Selecting page 0 requests no ad. Pages 1 and 2 each use their own ad key with an
                // empty callback, and they request it again on every selection.
                when(position) {
                    0 -> {
                    }
                    1 -> {
                        AdHelper.showInterstitialAd(requireActivity(),"study_inter_zhuo_ad"){}
                    }
                    2 -> {
                        AdHelper.showInterstitialAd(requireActivity(),"study_inter_ao_ad"){}
                    }
                }

            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // This ad is requested every time initView runs, so it runs again whenever the view is
        // recreated.
        AdHelper.showInterstitialAd(requireActivity(),"study_inter_ad"){}

    }

    /** 查找: the kana table lists every kana of the three kinds. */
    fun toSearch(v: View) = IntentStarter(this).startFragment(StudyTableFragment::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
        // The event is posted after the base class has torn down the view.
        EventBus.getDefault().post(StudyDestroyEvent())
    }

}
