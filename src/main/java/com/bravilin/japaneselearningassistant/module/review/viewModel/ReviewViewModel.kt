package com.bravilin.japaneselearningassistant.module.review.viewModel

import android.app.Application
import androidx.databinding.ObservableBoolean
import collect.dao.CollectRecordDao
import com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord
import com.bravilin.japaneselearningassistant.data.dao.MyDatabase
import com.bravilin.japaneselearningassistant.module.base.MYBaseListViewModel

class ReviewViewModel(app: Application) : MYBaseListViewModel<CopyCollectRecord>(app) {

    /**
     * Reuses the shared MyDatabase instance and builds and stores one for "record.db" only when
     * none exists yet.
     */
    val recordDao: CollectRecordDao = MyDatabase.getDatabase(app).collectDao()

    override suspend fun loadRecords(): List<CopyCollectRecord> {
        return ArrayList<CopyCollectRecord>().apply {
            // A null result from the DAO leaves the list empty. Each copy starts unselected with
            // its own fresh ObservableBoolean(false).
            recordDao.all?.forEach { record ->
                add(
                    CopyCollectRecord(
                        record.id,
                        record.hiragana,
                        record.katakana,
                        record.roman,
                        record.audioUrl,
                        record.hiraganaImg,
                        record.katakanaImg,
                        ObservableBoolean(false)
                    )
                )
            }
        }
    }

    /**
     * Deletes the selected records by id off the main thread, then runs success on it.
     */
    fun deleteRecord(list: List<CopyCollectRecord>, success: () -> Unit) {
        execute { deleteRecords(list, this@ReviewViewModel) }.onSuccess { successCallback(success) }
    }
}
