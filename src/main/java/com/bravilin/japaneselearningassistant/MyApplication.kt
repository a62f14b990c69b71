/*
 * Starts the app when the process creates the Application: it sets the static app reference,
 * initializes AppContext, then starts Koin with the view-model module.
 */
package com.bravilin.japaneselearningassistant

import android.app.Application
import android.os.Bundle
import com.bravilin.japaneselearningassistant.module.base.MYBaseViewModel
import com.bravilin.japaneselearningassistant.module.home.viewModel.BannerInfoViewModel
import com.bravilin.japaneselearningassistant.module.home.viewModel.HomePageViewModel
import com.bravilin.japaneselearningassistant.module.home_tab.HomeTabViewModel
import com.bravilin.japaneselearningassistant.module.mine.MineViewModel
import com.bravilin.japaneselearningassistant.module.mine.vip.VipViewModel
import com.bravilin.japaneselearningassistant.module.review.viewModel.ReviewInfoViewModel
import com.bravilin.japaneselearningassistant.module.review.viewModel.ReviewViewModel
import com.bravilin.japaneselearningassistant.module.study.viewModel.StudyInfoViewModel
import com.bravilin.japaneselearningassistant.module.study.viewModel.StudyListViewModel
import com.bravilin.japaneselearningassistant.module.study.viewModel.StudyTableViewModel
import com.bravilin.japaneselearningassistant.module.study.viewModel.StudyWordsViewModel
import com.bravilin.japaneselearningassistant.module.translate.TranslateViewModel
import core.AppContext
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The app: starts Koin with every page's view model. Pages that read extras get the fragment's
 * arguments (Bundle.EMPTY when a page was opened without any).
 */
class MyApplication : Application() {

    /**
     * Built with the Application object, before onCreate, but it only declares definitions; no
     * view model is made until a page requests one.
     */
    private val viewModels = module {
        // Each get() resolves from the started container when the view model is created, so
        // whatever it needs must be available by then.
        viewModel { MYBaseViewModel(get()) }
        viewModel { HomeTabViewModel(get()) }
        viewModel { HomePageViewModel(get()) }
        // The parameter comes from the caller's parametersOf; a null bundle becomes Bundle.EMPTY,
        // so these view models always get a non-null Bundle to read extras from.
        viewModel { (bundle: Bundle?) -> BannerInfoViewModel(get(), bundle ?: Bundle.EMPTY) }
        viewModel { ReviewViewModel(get()) }
        viewModel { (bundle: Bundle?) -> ReviewInfoViewModel(get(), bundle ?: Bundle.EMPTY) }
        viewModel { (bundle: Bundle?) -> StudyInfoViewModel(get(), bundle ?: Bundle.EMPTY) }
        viewModel { (bundle: Bundle?) -> StudyListViewModel(get(), bundle ?: Bundle.EMPTY) }
        viewModel { (bundle: Bundle?) -> StudyTableViewModel(get(), bundle ?: Bundle.EMPTY) }
        viewModel { (bundle: Bundle?) -> StudyWordsViewModel(get(), bundle ?: Bundle.EMPTY) }
        viewModel { TranslateViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { VipViewModel(get()) }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so code run by the next calls can read it; reading app before onCreate
        // throws UninitializedPropertyAccessException, as lateinit does.
        app = this
        AppContext.initialize(this)
        // A new Application (as a test host makes for each test) replaces the previous container.
        stopKoin()
        startKoin {
            // Registers this Application as the container's Android context before the module is
            // loaded.
            androidContext(this@MyApplication)
            modules(viewModels)
        }
    }

    companion object {
        lateinit var app: MyApplication
    }
}
