package com.bravilin.japaneselearningassistant.module.review

import android.view.View
import com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord

/**
 * Click on a collected item's select icon (kind 1): toggles the item's selection.
 */
class SelectRecordClickListener(private val record: CopyCollectRecord, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        record.selectStatus?.let { it.set(!it.get()) }
    }
}
