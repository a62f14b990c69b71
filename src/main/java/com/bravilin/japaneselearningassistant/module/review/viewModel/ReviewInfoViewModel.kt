package com.bravilin.japaneselearningassistant.module.review.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord
import com.bravilin.japaneselearningassistant.module.base.MYBaseViewModel

class ReviewInfoViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * Null when the bundle has no "collectRecord" entry, so readers of this property must handle a
     * missing record.
     */
    val copyRecord = bundle.getParcelable<CopyCollectRecord>("collectRecord")
    val gifUrl = MutableLiveData<String>("")
    val isHiragana = MutableLiveData(true)
    val editable = MutableLiveData<Boolean>(true)
}
