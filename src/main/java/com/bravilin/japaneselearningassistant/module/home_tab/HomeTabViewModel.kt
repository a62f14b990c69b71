package com.bravilin.japaneselearningassistant.module.home_tab

import android.app.Application
import com.bravilin.japaneselearningassistant.module.base.MYBaseViewModel

/**
 * Adds nothing to MYBaseViewModel. It is the type Koin injects here.
 */
class HomeTabViewModel(app: Application) : MYBaseViewModel(app) {

}
