/*
 * Keeps the banner type passed in the creation bundle.
 */
package com.bravilin.japaneselearningassistant.module.home.viewModel

import android.app.Application
import android.os.Bundle
import com.bravilin.japaneselearningassistant.module.base.MYBaseViewModel

class BannerInfoViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * Bundle.getInt returns 0 when "bannerType" is absent.
     */
    val type = bundle.getInt("bannerType")

}
