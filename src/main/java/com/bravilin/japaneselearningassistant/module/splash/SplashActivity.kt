package com.bravilin.japaneselearningassistant.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.welsalia.base.util.Navigator
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.module.home_tab.HomeTabActivity
import com.bravilin.japaneselearningassistant.module.splash.guide.GuideInFragment
import prefs.PrefsUtil
import statusbar.StatusBarHelper

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {
    override fun getLayoutId() = R.layout.activity_splash

    override fun getAdSlots(): List<AhzySplashActivity.AdConfig> = listOf(
        AhzySplashActivity.AdConfig(
            arrayOf("YOUR_AD_PLACEMENT_ID"),
            TopOnGlobalCallBack.AdType.INTERSTITIAL
        )
    )

    override fun navigateNext() {
        // On first launch the flag is absent and reads as false, so the guide shows once. Storing
        // true afterwards sends later launches straight to the home tab.
        if(!PrefsUtil.getBoolean(this, "splash_first_open", false)){
            Navigator(this).startFragment(GuideInFragment::class.java)
            PrefsUtil.put(this, "splash_first_open", true)
        }else{
            val navigator = Navigator(this)
            // CLEAR_TOP with SINGLE_TOP reuses an existing home tab activity instead of stacking a
            // new one.
            navigator.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            navigator.startActivity(HomeTabActivity::class.java, null)
        }
    }

    override fun onAdDismissed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.translucent(this)
        StatusBarHelper.setLightMode(this)
        var progressBar: ProgressBar = findViewById(R.id.progress_bar)
        loadProgress.observe(this) { progressBar.progress = it}
    }
}
