package com.bravilin.japaneselearningassistant.module.splash.guide

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.arch.BaseViewModel
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.databinding.FragmentGuideInBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.bravilin.japaneselearningassistant.module.base.MYBaseViewModel
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import org.koin.android.viewmodel.ext.android.viewModel

class GuideInFragment: MYBaseFragment() {

    private val viewModel by viewModel<MYBaseViewModel>()
    /**
     * Array order is page order. c() indexes it by position, and getCount() keeps positions in
     * bounds.
     */
    private val pageImages = arrayOf(
        R.drawable.guide_page_1,
        R.drawable.guide_page_2,
        R.drawable.guide_page_3
    )

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * The offscreen limit is the page count minus one, which is 2 for three pages. Every page then
     * stays alive, so swiping never recreates one.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (getBinding() as FragmentGuideInBinding).page = this
        (getBinding() as FragmentGuideInBinding).lifecycleOwner = this

        (getBinding() as FragmentGuideInBinding).viewPager.offscreenPageLimit = pageImages.size - 1
        (getBinding() as FragmentGuideInBinding).viewPager.adapter = object : QMUIPagerAdapter() {
            // Each page object is its ImageView, so a view matches only its own page.
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }

            // Creates the image view for a page
            override fun b(container: ViewGroup): ImageView {
                val imageView = ImageView(requireContext())
                // FIT_XY stretches each guide image to fill the page and ignores its aspect ratio.
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                container.addView(imageView)
                return imageView
            }

            // Removes a page view from the container
            override fun a(container: ViewGroup, `object`: Any) {
                (`object` as? ImageView)?.let { container.removeView(it) }
            }

            // Shows the guide image of the given page
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun c(container: ViewGroup, position: Int, `object`: Any) {
                (`object` as ImageView).setImageDrawable(requireContext().getDrawable(pageImages[position]))
            }

            // The page count follows pageImages, and so does the last-page check in
            // onPageSelected.
            override fun getCount(): Int {
                return pageImages.size
            }
        }

        (getBinding() as FragmentGuideInBinding).viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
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
                    (getBinding() as FragmentGuideInBinding).btnNext.text = "立即体验"
                else
                    (getBinding() as FragmentGuideInBinding).btnNext.text = "下一步"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
}
