/*
 * View model of the mine page. It holds LiveData for the VIP flag and the expiry date, refreshed
 * on demand from VipHelper, plus the version name read once.
 */
package com.bravilin.japaneselearningassistant.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.japaneselearningassistant.module.base.MYBaseViewModel
import com.welsalia.common.VipHelper

/**
 * 我的: the VIP state with its expiry date, and the app version.
 */
class MineViewModel(app: Application) : MYBaseViewModel(app) {
    val isVip = MutableLiveData(false)
    val expireDate = MutableLiveData("")
    /**
     * Read once at construction; a null versionName becomes an empty string.
     */
    val version: String = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""

    /**
     * Until the first call, isVip is false and expireDate is empty.
     */
    fun refresh() {
        isVip.value = VipHelper.isVip(context)
        expireDate.value = VipHelper.expireDate
    }
}
