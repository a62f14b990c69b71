/*
 * Hosts a ViewPager with a TabLayout and three tabs, one per entry in tabTitles; each page is a
 * StudyTableListFragment built for its tab index. For non-VIP users, moving off the first tab is
 * gated once Helper.isDataInited is true. The first such move is allowed and recorded in a stored
 * flag, and every later one opens VipFragment and snaps the pager back to tab 0. initView also
 * requests an interstitial ad with a no-op callback. onDestroyView posts a TableDestroyEvent on
 * the default EventBus for any subscribers.
 */
package com.bravilin.japaneselearningassistant.module.study

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.VipHelper
import com.welsalia.common.util.Helper
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.databinding.FragmentStudyBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.bravilin.japaneselearningassistant.module.base.MYBaseViewModel
import com.bravilin.japaneselearningassistant.module.mine.vip.VipFragment
import com.bravilin.japaneselearningassistant.util.AdHelper
import com.rainy.ktx.pull
import com.rainy.ktx.put
import event.TableDestroyEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class StudyTableFragment : MYBaseFragment<FragmentStudyBinding, BaseViewModel>() {
    companion object

    /**
     * Tab order fixes the position given to each page; index 0 is the tab the VIP gate never
     * blocks.
     */
    private val tabTitles = listOf("清音", "浊音", "拗音")

    override val layoutId get() = R.layout.fragment_study
    override val viewModel by viewModel<MYBaseViewModel>()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.lifecycleOwner = this


        binding.ivBack.setOnClickListener { pop() }

        // A limit equal to the tab count keeps every page in memory, so switching tabs does not
        // rebuild their lists.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED; the
        // other pages stay at STARTED.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabTitles.size
            }
            override fun getItem(position: Int): Fragment {
                // Pages live in childFragmentManager, so their lifecycle follows this fragment;
                // position becomes the page's "position" argument.
                return StudyTableListFragment.newInstance(childFragmentManager, position)
            }
            override fun getPageTitle(position: Int): CharSequence {
                return tabTitles[position]
            }
            override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
                obj as Fragment
                super.setPrimaryItem(container, position, obj)
            }
        }
        // setupWithViewPager takes the tab labels from getPageTitle and keeps the selected tab and
        // the current page in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                // Example: a non-VIP user swiping to tab 1 after data is initialised hits the
                // gate. Before Helper.isDataInited is true, or for VIP users, every tab is free.
                if (position != 0 && Helper.isDataInited && !VipHelper.isVip(requireContext())){
                    // The first switch away from the first tab is let through once; later ones open the VIP page
                    val isFirstTable = "is_first_table".pull(true)
                    if (isFirstTable) {
                        "is_first_table" put false
                        return
                    }
                    IntentStarter(this@StudyTableFragment).startFragment(VipFragment::class.java)
                    // Setting currentItem to 0 fires onPageSelected again with position 0, which
                    // passes the gate untouched.
                    binding.viewPager.currentItem = 0
                }
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // EmptyAction fills the () -> Unit parameter, so this call adds no follow-up work.
        AdHelper.showInterstitialAd(requireActivity(), "table_inter_ad", EmptyAction)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Posted after super.onDestroyView, once each time the view is destroyed, with a new event
        // object.
        EventBus.getDefault().post(TableDestroyEvent())
    }
}
