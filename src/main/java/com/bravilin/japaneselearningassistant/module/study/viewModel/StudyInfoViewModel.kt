/*
 * Holds the study detail page's LiveData state and reads, deletes and stores collect records
 * through the CollectRecordDao taken from MyDatabase. Each record call runs inside execute and
 * hands its result to the caller's callback in onSuccess.
 */
package com.bravilin.japaneselearningassistant.module.study.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bravilin.japaneselearningassistant.data.bean.Verb
import com.bravilin.japaneselearningassistant.data.bean.WordData
import com.bravilin.japaneselearningassistant.data.bean.WordYinBean
import com.bravilin.japaneselearningassistant.data.dao.CollectRecord
import com.bravilin.japaneselearningassistant.data.dao.MyDatabase
import com.bravilin.japaneselearningassistant.module.base.MYBaseViewModel
import collect.dao.CollectRecordDao

/**
 *说明:
 * 学习详情页面viewModel管理
 */
class StudyInfoViewModel(app: Application,bundle: Bundle) : MYBaseViewModel(app) {
    val data = MutableLiveData<WordData>()
    /**
     * Read once from the bundle key "wordYinBean", and null when the bundle has no such entry.
     */
    val wordYin = bundle.getParcelable<WordYinBean>("wordYinBean")
    val verb = MutableLiveData<Verb>()
    val verbList = MutableLiveData<MutableList<Verb>>(ArrayList())
    /**
     * currentIndex and maxLength start at 0, loading starts true, and isCollect stays false until
     * a lookup sets it.
     */
    val currentIndex = MutableLiveData<Int>(0)
    val maxLength = MutableLiveData<Int>(0)
    val gifUrl = MutableLiveData<String>("")
    val audioUrl = MutableLiveData<String>("")
    val isHiragana = MutableLiveData(true)
    val loading = MutableLiveData<Boolean>(true)
    val isCollect= MutableLiveData<Boolean>(false)

    val repository: CollectRecordDao = MyDatabase.getDatabase(app).collectDao()

    /**
     * Passes the records found for this hiragana and katakana pair, which may be null, to success.
     */
    fun querycollect(hiragana: String, katakana: String, success: (List<CollectRecord>?) -> Unit) {
        execute {
            repository.findByKana(hiragana, katakana)
        }.onSuccess {
            success(it)
        }
    }

    /**
     * Removes the records for this kana pair, then calls success with no result.
     */
    fun delete(hiragana: String,katakana:String, success: () -> Unit){
        execute {
            repository.deleteByKana(hiragana,katakana)
        }.onSuccess {
            success()
        }
    }

    /**
     * Stores the record off the main thread, then runs success on it.
     */
    fun insert(record: CollectRecord, success: () -> Unit) {
        // The store runs through an InsertCollectRecordCoroutine invoked inside execute, and
        // success is wrapped in a SuccessCallbackCoroutine invoked from onSuccess.
        execute { InsertCollectRecordCoroutine(this@StudyInfoViewModel, record)() }
            .onSuccess { SuccessCallbackCoroutine(success)() }
    }

}
