/*
 * Holds a word list and hands it to the success callback when call runs.
 */
package com.bravilin.japaneselearningassistant.module.study.viewModel

import com.bravilin.japaneselearningassistant.data.bean.Word

class WordListCallback(private val success: (List<Word>) -> Unit, private val list: List<Word>) {
    fun call() {
        success(list)
    }
}
