/*
 * Holds the source and target language codes as LiveData, starting at zh and ja, for the translate
 * screen.
 */
package com.bravilin.japaneselearningassistant.module.translate

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.bravilin.japaneselearningassistant.module.base.MYBaseViewModel

class TranslateViewModel(app: Application) : MYBaseViewModel(app) {
    val sourceLanguage = MutableLiveData("zh")
    val targetLanguage = MutableLiveData("ja")
}
