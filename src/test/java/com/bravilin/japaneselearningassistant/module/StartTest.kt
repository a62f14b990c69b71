/*
 * Covers app start. A first launch shows the splash with a progress bar, requests the splash ad,
 * records the first open in prefs and shows a three-step guide. A later launch goes straight to
 * HomeTabActivity with the clear-top and single-top flags. The tab host shows three titled tabs,
 * each requesting its own interstitial. A non-VIP user gets a secure window and a VIP dialog whose
 * close button finishes the activity.
 */
package com.bravilin.japaneselearningassistant.module

import android.content.Intent
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.freshApp
import com.bravilin.japaneselearningassistant.module.home.HomePageFragment
import com.bravilin.japaneselearningassistant.module.home_tab.HomeTabActivity
import com.bravilin.japaneselearningassistant.module.mine.MineFragment
import com.bravilin.japaneselearningassistant.module.review.ReviewPageFragment
import com.bravilin.japaneselearningassistant.module.splash.SplashActivity
import com.bravilin.japaneselearningassistant.module.splash.guide.GuideInFragment
import com.bravilin.japaneselearningassistant.openHome
import com.bravilin.japaneselearningassistant.quietHost
import com.welsalia.topon.TopOnGlobalCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsUtil

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstLaunchShowsSplashThenGuideWhoseButtonReachesTheHomeTabs() {
        // No preference is set here, so the app takes the first-launch path.
        freshApp()
        val host = quietHost()
        host.launch()
        assertTrue(host.top is SplashActivity)
        val progress = host.top.findViewById<ProgressBar>(R.id.progress_bar)
        // waitFor advances time, and at 500 ms the bar must already read 50.
        host.waitFor(500)
        assertEquals(50, progress.progress)

        // A further 1000 ms plus a settle carries the app past the splash, leaving the guide
        // fragment as the only fragment.
        host.waitFor(1000)
        host.settle()
        assertEquals(listOf("YOUR_AD_PLACEMENT_ID"), TopOnGlobalCallBack.requests)
        assertTrue((host.top as FragmentActivity).supportFragmentManager.fragments.single() is GuideInFragment)
        // The splash stores splash_first_open as true, the same key that openHome sets so it can
        // skip the guide.
        assertTrue(PrefsUtil.getBoolean(RuntimeEnvironment.getApplication(), "splash_first_open", false))

        val button = host.find("btn_next") as TextView
        assertEquals("下一步", button.text)
        // The button still reads "下一步" on the second step and changes to "立即体验" on the last; a
        // third tap leaves the guide for the home tabs.
        host.step("tap btn_next")
        assertEquals("下一步", button.text)
        host.step("tap btn_next")
        assertEquals("立即体验", button.text)
        host.step("tap btn_next")
        assertTrue(host.top is HomeTabActivity)
    }

    @Test
    fun laterLaunchGoesStraightToTheHomeTabs() {
        val host = openHome()
        assertTrue(host.top is HomeTabActivity)
        val intent = host.top.intent
        // Only the two flag bits are compared, so any other flags on the intent don't affect the
        // result.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    @Test
    fun tabsShowTheirPagesTitlesAndIconsAndAskForTheirInterstitials() {
        val host = openHome()
        val activity = host.top as HomeTabActivity
        val tabHost = activity.findViewById<TabHost>(R.id.tabhost)
        val res = activity.resources
        // Tab titles are read by resource id in tab order: "首页", "复习", "我的".
        assertEquals(listOf("首页", "复习", "我的"), (0..2).map { res.getString(listOf(2131755583, 2131755584, 2131755582)[it]) })
        assertTrue(activity.supportFragmentManager.findFragmentByTag("0") is HomePageFragment)

        // Clearing the requests means only those made by the tab switches below are counted.
        TopOnGlobalCallBack.requests.clear()
        tabHost.currentTab = 1
        host.settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("1") is ReviewPageFragment)
        tabHost.currentTab = 2
        host.settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("2") is MineFragment)
        tabHost.currentTab = 0
        host.settle()
        // Requests follow the order of the switches (tab 1, tab 2, then back to tab 0), and each
        // tab asks for its own placement.
        assertEquals(listOf("home_inter_second_ad", "home_inter_third_ad", "home_inter_first_ad"), TopOnGlobalCallBack.requests)

        // Each tab indicator holds its image at child 0 and its title at child 1. The selected
        // tab's title uses the highlight color, and the other tabs' titles do not.
        val indicator = tabHost.tabWidget.getChildTabViewAt(0) as android.view.ViewGroup
        val title = indicator.getChildAt(1) as TextView
        assertEquals("首页", title.text)
        assertEquals(0xFFDCFB8A.toInt(), title.currentTextColor)
        val other = (tabHost.tabWidget.getChildTabViewAt(1) as android.view.ViewGroup).getChildAt(1) as TextView
        assertNotEquals(0xFFDCFB8A.toInt(), other.currentTextColor)
        assertEquals(2131231643, shadowOf((indicator.getChildAt(0) as android.widget.ImageView).drawable).createdFromResId)
    }

    @Test
    fun unpaidUserMeetsTheSecureNonCancelableVipDialogWhoseCloseEndsTheApp() {
        val host = openHome(vip = false)
        val activity = host.top
        // FLAG_SECURE is one bit of the window flags, so it is tested with a bitwise and.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        // Back does not dismiss the VIP dialog, so its pay button is still shown afterwards.
        host.step("back")
        assertTrue(host.find("btn_pay").isShown)
        host.step("tap ic_close")
        // Either state is accepted, because once the host settles, finishing may or may not have
        // reached destruction.
        assertTrue(activity.isFinishing || activity.isDestroyed)
    }
}
