package com.bravilin.japaneselearningassistant.module.study.viewModel

import com.bravilin.japaneselearningassistant.data.dao.CollectRecord

/**
 * 定义一个类，用于插入收藏记录的协程操作
 * @param viewModel StudyInfoViewModel 所属的 ViewModel，提供 repository
 * @param collectRecord CollectRecord 待插入的收藏记录对象
 */
class InsertCollectRecordCoroutine(private val viewModel: StudyInfoViewModel,
                                   private val collectRecord: CollectRecord) {
    /**
     * 执行插入操作的挂起函数
     * 该函数通过 repository 插入收藏记录
     * 使用 suspend 关键字表示该函数可以挂起执行，适用于异步操作
     */
    suspend operator fun invoke() {
        // Uses the owning view model's repository and suspends until the insert returns.
        viewModel.repository.insert(collectRecord)
    }
}
