/*
 * Adds nothing to MYBaseViewModel beyond taking the application.
 */
package com.bravilin.japaneselearningassistant.module.home.viewModel

import android.app.Application
import com.bravilin.japaneselearningassistant.module.base.MYBaseViewModel

class HomePageViewModel(app: Application) : MYBaseViewModel(app) {

}
