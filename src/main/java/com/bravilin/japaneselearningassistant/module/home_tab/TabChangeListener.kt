/*
 * Shows an interstitial ad on every tab switch, choosing the ad placement name from the tab id.
 */
package com.bravilin.japaneselearningassistant.module.home_tab

import android.widget.TabHost
import com.bravilin.japaneselearningassistant.util.AdHelper

class TabChangeListener(private val activity: HomeTabActivity) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        // Only "0" and "1" have their own placements. Any other id, null included, uses the third
        // placement.
        when (tabId) {
            "0" -> AdHelper.showInterstitialAd(activity, "home_inter_first_ad") {
            }
            "1" -> AdHelper.showInterstitialAd(activity, "home_inter_second_ad") {
            }
            else -> AdHelper.showInterstitialAd(activity, "home_inter_third_ad") {
            }
        }

    }
}
