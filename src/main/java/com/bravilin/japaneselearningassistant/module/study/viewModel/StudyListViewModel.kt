/*
 * Builds the rows of one kana pronunciation group, chosen by the bundle's "yinType", and fills
 * each row from JSON assets. loadRecords starts from a fixed list of row titles and reads one
 * numbered asset per row, in row order. parseWordYin turns each asset into a WordBean, drops
 * entries with empty hiragana, and loads the word list asset named after that bean. readFile
 * returns an asset's text decoded as UTF-8, or null on IOException, in which case the row keeps
 * only its title.
 */
package com.bravilin.japaneselearningassistant.module.study.viewModel

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import com.bravilin.japaneselearningassistant.data.bean.WordBean
import com.bravilin.japaneselearningassistant.data.bean.WordData
import com.bravilin.japaneselearningassistant.data.bean.WordListBean
import com.bravilin.japaneselearningassistant.data.bean.WordYinBean
import com.bravilin.japaneselearningassistant.module.base.MYBaseListViewModel
import util.JsonUtil
import java.io.IOException
import java.nio.charset.Charset

class StudyListViewModel(app: Application, bundle: Bundle) :
    MYBaseListViewModel<WordYinBean>(app) {

    /**
     * Bundle.getInt returns 0 for a missing key, so a missing key falls into the else branch and
     * gives the five contracted-sound rows, the same as any value other than 1 or 2.
     */
    val type: Int = bundle.getInt("yinType")

    override suspend fun loadRecords(): List<WordYinBean> {
        val data = when (type) {
            1 -> {
                listOf(
                    WordYinBean("清音あ行"),
                    WordYinBean("清音か行"),
                    WordYinBean("清音さ行"),
                    WordYinBean("清音た行"),
                    WordYinBean("清音な行"),
                    WordYinBean("清音は行"),
                    WordYinBean("清音ま行"),
                    WordYinBean("清音や行"),
                    WordYinBean("清音ら行"),
                    WordYinBean("清音わ行")
                )
            }
            2 -> {
                listOf(
                    WordYinBean("浊音が行"),
                    WordYinBean("浊音ざ行"),
                    WordYinBean("浊音だ行"),
                    WordYinBean("浊音ば行")
                )
            }
            else -> {
                listOf(
                    WordYinBean("拗音きゃ行"),
                    WordYinBean("拗音しゃ行"),
                    WordYinBean("拗音ちゃ行"),
                    WordYinBean("拗音にゃ行"),
                    WordYinBean("拗音ひゃ行")
                )
            }
        }

        var files: String?
        var bean: WordYinBean
        // Rows map to assets word01–word10 for type 1, word11–word14 for type 2 and word16–word20
        // for any other type, as the table and the word lists read them.
        if (type == 1) {
            for (i in data.indices) {
                // Single-digit numbers are zero-padded: i = 7 gives "word08.json", i = 9 gives
                // "word10.json".
                files = if (i < 9) {
                    "word0" + (i + 1) + ".json"
                } else {
                    "word" + (i + 1) + ".json"
                }
                // Only the two beans are copied, so the row keeps its title, because the parsed
                // WordYinBean has an empty name; an unreadable asset leaves that row without
                // beans.
                files.readFile()?.let {
                    bean = parseWordYin(it)
                    data[i].wordBean = bean.wordBean
                    data[i].wordListBean = bean.wordListBean
                }
            }
        } else if (type == 2) {
            for (i in data.indices) {
                // Row index 0..3 maps to word11..word14.
                files = "word" + (i + 11) + ".json"
                files.readFile()?.let {
                    bean = parseWordYin(it)
                    data[i].wordBean = bean.wordBean
                    data[i].wordListBean = bean.wordListBean
                }
            }
        } else {
            for (i in data.indices) {
                // Row index 0..4 maps to word16..word20.
                files = "word" + (i + 16) + ".json"
                files.readFile()?.let {
                    bean = parseWordYin(it)
                    data[i].wordBean = bean.wordBean
                    data[i].wordListBean = bean.wordListBean
                }
            }
        }
        return data
    }

    /**
     * 解析发音数据
     */
    private fun parseWordYin(content: String?) = let {
        val wordBean = JsonUtil.fromJson(content, WordBean::class.java)
        val data = wordBean.data
        val temp = mutableListOf<WordData>()
        data.forEach {
            if (!TextUtils.isEmpty(it.hiragana)) {
                temp.add(it)
            }
        }
        wordBean.data = temp
        val wordListFileName = wordBean.name + ".json"
        val wordListJson = wordListFileName.readFile()
        val wordListBean = JsonUtil.fromJson(wordListJson, WordListBean::class.java)
        WordYinBean("", wordBean, wordListBean)
    }

    /**
     * 读取 assets 中的文件，读取失败时返回 null
     */
    private fun String?.readFile(): String? {
        // Any IOException from opening or reading is printed and turned into null, which the
        // callers treat as a file to skip.
        return try {
            val stream = context.assets.open(this!!)
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            String(bytes, Charset.forName("UTF-8"))
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
