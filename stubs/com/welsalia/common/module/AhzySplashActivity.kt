// Stand-in for the splash screen of the maker's private library (com.welsalia.common): shows the
// layout, runs the load progress to 100, asks the ad stand-in for each splash slot, then moves on.
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.welsalia.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {
    class AdConfig(val placementIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    val loadProgress = MutableLiveData(0)
    private val handler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int
    abstract fun getAdSlots(): List<AdConfig>
    abstract fun navigateNext()
    abstract fun onAdDismissed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        handler.postDelayed(::step, STEP_MS)
    }

    private fun step() {
        if (isFinishing) return
        loadProgress.value = loadProgress.value!! + 10
        if (loadProgress.value!! < 100) {
            handler.postDelayed(::step, STEP_MS)
            return
        }
        getAdSlots().flatMap { it.placementIds.toList() }.forEach {
            TopOnGlobalCallBack.showInterstitial(this, it) { onAdDismissed() }
        }
        navigateNext()
        finish()
    }

    companion object {
        const val STEP_MS = 100L
    }
}
