/*
 * Base list view model that loads the full record list through execute and publishes it in
 * recordList, which the list page observes.
 */
package com.bravilin.japaneselearningassistant.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.LoadType

/**
 * 列表页面viewModel基类: loads the whole list off the main thread and publishes it.
 */
abstract class MYBaseListViewModel<T>(app: Application) : MYBaseViewModel(app) {
    val recordList = MutableLiveData<List<T>>(emptyList())
    /**
     * Reads recordList's current value. It starts as an empty list, and the !! throws if the value
     * is ever set to null.
     */
    val records: List<T> get() = recordList.value!!
    var pageIndex = 0
    var loadedCount = 0

    abstract suspend fun loadRecords(): List<T>

    fun loadData() = load(LoadType.REFRESH)

    fun load(loadType: LoadType) {
        // The whole list is replaced, not appended, and loadedCount becomes its size; for example,
        // 30 records give 30.
        execute { loadRecords() }.onSuccess {
            recordList.value = it
            loadedCount = it.size
        }
    }
}
