/*
 * Routes a click by kind: 0 passes the view to the StudyFragment's toSearch, and any other value
 * finishes the WebAct, so owner's type must match kind.
 */
package com.bravilin.japaneselearningassistant.module.study

import android.view.View
import com.rainy.base.WebAct

/**
 * 点击事件: kind 为 0 时交给学习页处理, 否则关闭网页
 */
class StudyClickListener(val owner: Any, val kind: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (owner as StudyFragment).toSearch(v)
            else -> (owner as WebAct).finish()
        }
    }
}
