/*
 * Shows a full-screen ad for the given slot by passing the activity, slot key and completion
 * callback straight through.
 */
package com.bravilin.japaneselearningassistant.util

import androidx.fragment.app.FragmentActivity
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * 插屏广告: asks the ad SDK for the interstitial of a slot; onDone runs once it closes or fails.
 */
object AdHelper {
    fun showInterstitialAd(activity: FragmentActivity, adKey: String, onDone: () -> Unit) {
        // onDone is forwarded unchanged, so any work that must follow the ad belongs in it.
        TopOnGlobalCallBack.showInterstitial(activity, adKey, onDone)
    }
}
