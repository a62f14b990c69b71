package com.bravilin.japaneselearningassistant.module.splash.guide

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.arch.BaseViewModel
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.module.home_tab.HomeTabActivity
import com.welsalia.base.util.Navigator
import com.bravilin.japaneselearningassistant.databinding.FragmentGuideInBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.bravilin.japaneselearningassistant.module.base.MYBaseViewModel
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuideInFragment: MYBaseFragment<FragmentGuideInBinding, MYBaseViewModel>() {

    override val viewModel by viewModel<MYBaseViewModel>()
    /**
     * Array order is page order. populate() indexes it by position, and getCount() keeps positions in
     * bounds.
     */
    private val pageImages = arrayOf(
        R.drawable.guide_page_1,
        R.drawable.guide_page_2,
        R.drawable.guide_page_3
    )

    /**
     * The offscreen limit is the page count minus one, which is 2 for three pages. Every page then
     * stays alive, so swiping never recreates one.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = this

        binding.viewPager.offscreenPageLimit = pageImages.size - 1
        binding.viewPager.adapter = object : QMUIPagerAdapter() {
            // Each page object is its ImageView, so a view matches only its own page.
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            // Creates the image view for a page
            override fun hydrate(container: ViewGroup, position: Int): ImageView {
                val imageView = ImageView(requireContext())
                // FIT_XY stretches each guide image to fill the page and ignores its aspect ratio.
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                container.addView(imageView)
                return imageView
            }

            // Removes a page view from the container
            override fun destroy(container: ViewGroup, position: Int, `object`: Any) {
                (`object` as? ImageView)?.let { container.removeView(it) }
            }

            // Shows the guide image of the given page
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun populate(container: ViewGroup, `object`: Any, position: Int) {
                (`object` as ImageView).setImageDrawable(requireContext().getDrawable(pageImages[position]))
            }

            // The page count follows pageImages, and so does the last-page check in
            // onPageSelected.
            override fun getCount(): Int {
                return pageImages.size
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Scroll progress is not used. Only page selection changes the button.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The last page, index 2 of three, gets the finish label. Every other page gets the
            // next-step label.
            override fun onPageSelected(position: Int) {
                if (position == pageImages.size - 1)
                    binding.btnNext.text = "立即体验"
                else
                    binding.btnNext.text = "下一步"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /** 下一步 moves to the next page; on the last page 立即体验 opens the home tabs. */
    fun next(view: View) {
        if (binding.viewPager.currentItem < pageImages.size - 1) {
            binding.viewPager.currentItem++
        } else {
            Navigator(requireActivity()).startActivity(HomeTabActivity::class.java, null)
            requireActivity().finish()
        }
    }
}
