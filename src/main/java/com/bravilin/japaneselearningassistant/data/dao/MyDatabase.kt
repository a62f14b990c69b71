/*
 * Declares the Room database with the single CollectRecord entity and hands out one shared
 * instance, built on the first getDatabase call.
 */
package com.bravilin.japaneselearningassistant.data.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import collect.dao.CollectRecordDao

/**
 * The app's database, record.db, holding the collected kana.
 */
@Database(entities = [CollectRecord::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {

    abstract fun collectDao(): CollectRecordDao

    companion object {
        @Volatile
        var instance: MyDatabase? = null

        /**
         * Once the instance exists, the volatile read skips the lock; the second check under the
         * lock stops two racing first callers from each building a database.
         */
        fun getDatabase(context: Context): MyDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "record.db")
                .build()
                .also { instance = it }
        }
    }
}
