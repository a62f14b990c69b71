package com.welsalia.common.module.wechatlogin

import android.view.View
import androidx.fragment.app.Fragment
import com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord
import com.bravilin.japaneselearningassistant.module.review.ReviewInfoFragment
import com.welsalia.base.util.IntentStarter

/**
 * Click on a collected item (kind 1): opens its detail page.
 */
class f_2(private val fragment: Fragment, private val record: CopyCollectRecord, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        IntentStarter(fragment).putExtra("collectRecord", record).startFragment(ReviewInfoFragment::class.java)
    }
}
