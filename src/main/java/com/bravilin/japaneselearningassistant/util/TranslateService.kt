/*
 * Keeps one translator for the chosen language pair, replaced on every language change.
 */
package com.bravilin.japaneselearningassistant.util

import core.AppContext
import mlkit.translate.LanguagePair
import mlkit.translate.RemoteTranslator

/** Holds the remote translator for the page's current language pair. */
class TranslateService {
    /** The translator of the pair last set; null until setLanguages is called. */
    var translator: RemoteTranslator? = null
        private set

    fun setLanguages(source: String, target: String) {
        // Each call builds a new translator; the previous one is simply dropped and no longer
        // referenced here. AppContext holds a context only after initialize has run.
        translator = RemoteTranslator(AppContext.getInstance(), LanguagePair(source, target))
    }
}
