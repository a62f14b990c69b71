/*
 * Opens the detail page of one collected record when its row is clicked, handing the record over
 * as an extra.
 */
package com.bravilin.japaneselearningassistant.module.review

import android.view.View
import androidx.fragment.app.Fragment
import com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord
import com.welsalia.base.util.IntentStarter

/**
 * Click on a collected item: opens its detail page.
 */
class OpenRecordClickListener(private val fragment: Fragment, private val record: CopyCollectRecord) : View.OnClickListener {
    override fun onClick(v: View) {
        // The detail page has to read the record back under this same "collectRecord" key.
        IntentStarter(fragment).putExtra("collectRecord", record).startFragment(ReviewInfoFragment::class.java)
    }
}
