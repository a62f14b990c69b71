/*
 * Builds a plain-text share intent from the record's three readings and opens the system chooser,
 * so the user picks the target app.
 */
package com.bravilin.japaneselearningassistant.module.review

import android.content.Intent
import android.view.View
import com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord

/**
 * Click on a collected item's share icon: hands the kana to the system share sheet.
 */
class ShareRecordClickListener(private val record: CopyCollectRecord) : View.OnClickListener {
    override fun onClick(v: View) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "${record.hiragana} ${record.katakana} ${record.roman}")
        // A null title leaves the chooser's heading to the system.
        v.context.startActivity(Intent.createChooser(send, null))
    }
}
