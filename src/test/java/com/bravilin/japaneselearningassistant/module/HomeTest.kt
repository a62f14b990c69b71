/*
 * UI tests for the home tab, driven through AppHost. They check that the banner and six entry
 * images are shown, and that the translate entry is hidden when the default locale is Chinese.
 * Each of the three banner slides must open a BannerInfoFragment with its own type, image count
 * and interstitial request. Each entry must open its own page. Every test starts from openHome, so
 * VIP is on and the splash is skipped; going back is verified by the top activity being
 * HomeTabActivity again.
 */
package com.bravilin.japaneselearningassistant.module

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.module.home.BannerInfoFragment
import com.bravilin.japaneselearningassistant.module.home_tab.HomeTabActivity
import com.bravilin.japaneselearningassistant.module.study.StudyFragment
import com.bravilin.japaneselearningassistant.module.study.StudyTableFragment
import com.bravilin.japaneselearningassistant.module.study.StudyWordsFragment
import com.bravilin.japaneselearningassistant.module.translate.TranslateFragment
import com.bravilin.japaneselearningassistant.openHome
import com.welsalia.topon.TopOnGlobalCallBack
import event.WxAuthLoginFinishEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * The page that opened is taken as the first fragment in the top activity's support fragment
     * manager.
     */
    private fun page(host: AppHost): Fragment = (host.top as FragmentActivity).supportFragmentManager.fragments.first()

    /**
     * Finds the banner's ViewPager2 among the banner view's direct children. It then searches for
     * the slide among shown ImageViews, matched by the drawable resource they were created from.
     */
    private fun openSlide(host: AppHost, drawable: Int) {
        val pager = host.top.findViewById<View>(R.id.banner).let { banner ->
            (0 until (banner as android.view.ViewGroup).childCount).map { banner.getChildAt(it) }.first { it is ViewPager2 } as ViewPager2
        }
        // Makes up to four tries. Each try settles, looks for a shown image with the wanted
        // drawable and clicks it if found, or otherwise advances the pager one page without
        // animation; with three slides, four tries cover a full round.
        repeat(4) {
            host.settle()
            val slide = host.find("banner").let { root ->
                fun all(v: View): List<View> = listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
                all(root).filterIsInstance<ImageView>().firstOrNull { it.isShown && shadowOf(it.drawable).createdFromResId == drawable }
            }
            // performClick returns a Boolean, which let discards; settling afterwards puts the
            // detail page in place before the caller inspects it.
            if (slide != null) return slide.performClick().let { host.settle() }
            pager.setCurrentItem(pager.currentItem + 1, false)
        }
        error("no slide")
    }

    @Test
    fun homePageShowsTheBannerAndEntriesAndHidesTranslateInChina() {
        val host = openHome()
        listOf("banner", "iv_base", "iv_comm", "iv_difficulty", "iv_table", "iv_study", "iv_translate").forEach {
            assertTrue(it, host.find(it).isShown)
        }
        // The locale changes only after the first host is checked, and finally restores Locale.US
        // so later tests are unaffected.
        Locale.setDefault(Locale.CHINA)
        try {
            val china = openHome()
            assertEquals(View.GONE, china.top.findViewById<View>(R.id.iv_translate).visibility)
        } finally {
            Locale.setDefault(Locale.US)
        }
    }

    /**
     * EventBus subscriber that counts WxAuthLoginFinishEvent posts; the test expects one each time
     * a banner detail closes.
     */
    class Closed {
        var count = 0
        @Subscribe fun on(event: WxAuthLoginFinishEvent) { count++ }
    }

    @Test
    fun eachSlideOpensItsBannerDetailWhoseBackReturnsHome() {
        val host = openHome()
        val closed = Closed().also { EventBus.getDefault().register(it) }
        try {
            // Pairs each slide drawable with its expected image count; the index is the expected
            // bannerType, so slide one is type 0 with 3 images.
            listOf(R.drawable.banner_bg_one to 3, R.drawable.banner_bg_two to 2, R.drawable.banner_bg_three to 1)
                .forEachIndexed { type, (slide, images) ->
                    TopOnGlobalCallBack.requests.clear()
                    openSlide(host, slide)
                    val detail = page(host) as BannerInfoFragment
                    assertEquals(type, detail.requireArguments().getInt("bannerType"))
                    assertEquals(images, host.top.findViewById<LinearLayout>(R.id.ll_content).childCount)
                    assertEquals(listOf("banner_inter_ad"), TopOnGlobalCallBack.requests)
                    host.step("back")
                    assertTrue(host.top is HomeTabActivity)
                    // One event arrives per closed detail, so after the slide at index 2 the count
                    // is 3.
                    assertEquals(type + 1, closed.count)
                }
        } finally {
            EventBus.getDefault().unregister(closed)
        }
    }

    @Test
    fun entriesOpenTheirPages() {
        val host = openHome()
        listOf(
            "iv_base" to StudyWordsFragment::class.java, "iv_comm" to StudyWordsFragment::class.java,
            "iv_difficulty" to StudyWordsFragment::class.java, "iv_table" to StudyTableFragment::class.java,
            "iv_translate" to TranslateFragment::class.java, "iv_study" to StudyFragment::class.java
        ).forEachIndexed { i, (entry, page) ->
            host.step("tap $entry")
            val opened = page(host)
            assertEquals(page, opened.javaClass)
            // Only the first three entries open word lists, and they carry wordsType 1, 2 and 3 in
            // order of position.
            if (i < 3) assertEquals(i + 1, opened.requireArguments().getInt("wordsType"))
            host.step("back")
            assertTrue(host.top is HomeTabActivity)
        }
    }
}
