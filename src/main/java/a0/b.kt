package a0

import android.view.View
import com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord

/**
 * Click on a collected item's select icon (kind 1): toggles the item's selection.
 */
class b(private val record: CopyCollectRecord, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        record.selectStatus?.let { it.set(!it.get()) }
    }
}
