package com.bravilin.japaneselearningassistant.module.review.viewModel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.room.Room
import collect.dao.CollectRecordDao
import com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord
import com.bravilin.japaneselearningassistant.data.dao.MyDatabase
import com.bravilin.japaneselearningassistant.module.base.MYBaseListViewModel

class ReviewViewModel(app: Application) : MYBaseListViewModel<CopyCollectRecord>(app) {

    /**
     * Reuses the shared MyDatabase instance and builds and stores one for "record.db" only when
     * none exists yet.
     */
    val recordDao: CollectRecordDao = (MyDatabase.instance
        ?: Room.databaseBuilder(app.applicationContext, MyDatabase::class.java, "record.db")
            .build()
            .also {
                MyDatabase.instance = it
            }).collectDao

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
}
