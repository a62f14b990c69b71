package com.bravilin.japaneselearningassistant.module.review

import android.view.View
import androidx.fragment.app.Fragment
import com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord
import com.welsalia.base.util.IntentStarter

/**
 * Click on a collected item (kind 1): opens its detail page.
 */
class OpenRecordClickListener(private val fragment: Fragment, private val record: CopyCollectRecord, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        IntentStarter(fragment).putExtra("collectRecord", record).startFragment(ReviewInfoFragment::class.java)
    }
}
