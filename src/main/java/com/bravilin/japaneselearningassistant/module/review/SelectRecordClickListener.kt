/*
 * Flips the selected state of one collected record when it is clicked.
 */
package com.bravilin.japaneselearningassistant.module.review

import android.view.View
import com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord

/**
 * Click on a collected item's select icon: toggles the item's selection.
 */
class SelectRecordClickListener(private val record: CopyCollectRecord) : View.OnClickListener {
    override fun onClick(v: View) {
        // A record whose selectStatus is null ignores the click.
        record.selectStatus?.let { it.set(!it.get()) }
    }
}
