package com.bravilin.japaneselearningassistant.data.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 收藏记录: one collected kana with its sound and stroke pictures (table collect_record).
 */
@Entity(tableName = "collect_record")
data class CollectRecord(
    @JvmField var hiragana: String,
    @JvmField var katakana: String,
    @JvmField @PrimaryKey(autoGenerate = true) var id: Long,
    @JvmField var roman: String,
    @JvmField var audioUrl: String,
    @JvmField var hiraganaImg: String,
    @JvmField var katakanaImg: String
)
