package com.bravilin.japaneselearningassistant.module.review.viewModel

import com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord

val deleteRecords: suspend (List<CopyCollectRecord>, model: ReviewViewModel) -> Unit = { selectedItem, model ->
    selectedItem.forEach {
        // Deletes one row per selected item by id. An empty list deletes nothing.
        model.recordDao.deleteById(it.id)
    }
}
