// Stand-in for the ad SDK behind com.welsalia.topon, which no registry serves: no ad ever shows;
// every request is noted and its callback runs at once.
package com.welsalia.topon

import android.app.Activity

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL }

    /** The placements asked for, in order. */
    val requests = mutableListOf<String>()

    fun showInterstitial(activity: Activity, placementId: String, onClose: () -> Unit) {
        requests.add(placementId)
        onClose()
    }
}
