/*
 * Collects every WordData entry from a range of JSON assets, in file order, for the table screen
 * chosen by the bundle's "position". loadRecords builds each file name and reads it through
 * readFile, which returns null on IOException. It then appends the entries returned by
 * parseWordData and skips any file that could not be read. Unlike StudyListViewModel, entries with
 * empty hiragana are kept.
 */
package com.bravilin.japaneselearningassistant.module.study.viewModel

import android.app.Application
import android.os.Bundle
import com.bravilin.japaneselearningassistant.data.bean.WordBean
import com.bravilin.japaneselearningassistant.data.bean.WordData
import com.bravilin.japaneselearningassistant.module.base.MYBaseListViewModel
import util.JsonUtil
import java.io.IOException
import java.nio.charset.Charset

class StudyTableViewModel(app: Application, bundle: Bundle) :
    MYBaseListViewModel<WordData>(app) {

    /**
     * A value of 0 reads word01–word10 and 1 reads word11–word15; any other value reads
     * word16–word20. A missing key reads as 0.
     */
    val position: Int = bundle.getInt("position")
    override suspend fun loadRecords(): List<WordData> {
        val data = mutableListOf<WordData>()
        when (position) {
            0 -> {
                for (i in 1..10) {
                    // A value of i = 9 gives "word09.json", while i = 10 gives "word10.json".
                    val fileName = if (i <= 9) {
                        "word0" + i + ".json"
                    } else {
                        "word" + i + ".json"
                    }
                    val json = fileName.readFile()
                    if (json != null)
                        data.addAll(parseWordData(json))
                }
            }
            1 -> {
                for (i in 11..15) {
                    val fileName = "word" + i + ".json"
                    val json = fileName.readFile()
                    if (json != null)
                        data.addAll(parseWordData(json))
                }
            }
            else -> {
                for (i in 16..20) {
                    val fileName = "word" + i + ".json"
                    val json = fileName.readFile()
                    if (json != null)
                        data.addAll(parseWordData(json))
                }
            }
        }
        return data
    }

    /**
     * Copies the parsed entries into a new list without filtering, so the order in the file is
     * kept.
     */
    fun parseWordData(content: String?): List<WordData> = let {
        val wordBean = JsonUtil.fromJson(content, WordBean::class.java)
        val data = wordBean.data
        val temp = mutableListOf<WordData>()
        data.forEach {
            temp.add(it)
        }
        temp
    }

    /**
     * 读取 assets 中的文件，读取失败时返回 null
     */
    private fun String?.readFile(): String? {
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
