/*
 * Fills a caller-supplied mutable list with words parsed from bundled JSON assets, choosing the
 * file range from the view model's wordsType. load reads each file through readAsset, passes the
 * text to the view model's parseWordList, and appends the words in file order. A file that fails
 * to open is skipped.
 */
package com.bravilin.japaneselearningassistant.module.study.viewModel

import com.bravilin.japaneselearningassistant.data.bean.Word

import java.io.IOException

class WordListLoader(private val model: StudyWordsViewModel, private val list: MutableList<Word>) {
    fun load() {
        // Each word type is backed by its own range of bundled word list files
        when (model.wordsType) {
            1 -> {
                for (i in 1..10) {
                    // Pads one-digit numbers, so i = 3 gives wordList03.json while i = 10 gives
                    // wordList10.json.
                    var name = if (i <= 9) {
                        "wordList0$i.json"
                    } else {
                        "wordList$i.json"
                    }
                    var s = readAsset(name)
                    if (s != null) {
                        list.addAll(model.parseWordList(s))
                    }
                }
            }
            2 -> {
                // Every number here has two digits, so the name needs no padding.
                for (i in 11..15) {
                    var s = readAsset("wordList$i.json")
                    if (s != null) {
                        list.addAll(model.parseWordList(s))
                    }
                }
            }
            else -> {
                // Any wordsType other than 1 or 2 lands here and loads files 16 to 20.
                for (i in 16..20) {
                    var s = readAsset("wordList$i.json")
                    if (s != null) {
                        list.addAll(model.parseWordList(s))
                    }
                }
            }
        }
    }

    private fun readAsset(name: String): String? {
        try {
            val input = model.context.assets.open(name)
            val size = input.available()
            val buffer = ByteArray(size)
            input.read(buffer)
            input.close()
            return String(buffer, charset("UTF-8"))
        } catch (e: IOException) {
            e.printStackTrace()
            // Returning null lets load skip this file and go on with the rest.
            return null
        }
    }
}
