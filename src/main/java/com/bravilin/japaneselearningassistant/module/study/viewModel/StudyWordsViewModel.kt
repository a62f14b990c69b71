/*
 * Holds the state of a word-training screen as LiveData: the loaded word list, the current word
 * and its index, starting empty and at 0. The training level comes from the bundle's "wordsType"
 * and fixes the title once, when the object is built. parseWordList flattens a WordListBean JSON
 * into one list, appending each group's words in order and skipping groups whose wordList is null.
 */
package com.bravilin.japaneselearningassistant.module.study.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bravilin.japaneselearningassistant.data.bean.Word
import com.bravilin.japaneselearningassistant.data.bean.WordListBean
import com.bravilin.japaneselearningassistant.module.base.MYBaseViewModel
import util.JsonUtil

class StudyWordsViewModel(app: Application, bundle: Bundle) :
    MYBaseViewModel(app) {
    /**
     * A value of 1 selects basic training and 2 normal training; any other value, including a
     * missing key read as 0, selects the hard title.
     */
    val wordsType: Int = bundle.getInt("wordsType")
    //单词列表
    val wordList = MutableLiveData<MutableList<Word>>(ArrayList())
    //当前的单词
    val currentWord = MutableLiveData<Word>()
    //当前的索引
    val index = MutableLiveData(0)

    //标题
    val title = when (wordsType) {
        1 -> "单词基础训练"
        2 -> "单词普通训练"
        else -> "单词困难训练"
    }

    fun parseWordList(content: String?) = let {
        val wordListBean = JsonUtil.fromJson(content, WordListBean::class.java)
        val data = wordListBean.data
        val temp = ArrayList<Word>()
        data.forEach { it ->
            it.wordList?.forEach {
                temp.add(it)
            }
        }
        temp
    }
}
