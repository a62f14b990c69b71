/*
 * Shows the saved records as a three-column grid where each cell gets its own share, select and
 * open click handlers. Deleting collects every record whose selectStatus is set and asks for
 * confirmation through a dialog. A confirmed delete calls deleteRecord, and its completion
 * callback resets the view model's paging counters before a REFRESH load. initView binds the page
 * and lifecycle owner before calling loadData.
 */
package com.bravilin.japaneselearningassistant.module.review

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord
import com.bravilin.japaneselearningassistant.databinding.FragmentReviewPageBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseListFragment
import com.bravilin.japaneselearningassistant.module.review.viewModel.ReviewViewModel
import com.bravilin.japaneselearningassistant.util.ConfirmDialogCallbacks
import com.bravilin.japaneselearningassistant.util.DialogHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.rainy.dialog.DialogFactory
import com.welsalia.base.arch.list.createPageAdapter
import toast.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReviewPageFragment : MYBaseListFragment<FragmentReviewPageBinding, ReviewViewModel>() {

    companion object {
        const val initialValue = 0
    }

    override val viewModel by viewModel<ReviewViewModel>()

    override val pageAdapter = createPageAdapter(R.layout.item_product)

    override fun onBindItem(
        itemView: View,
        view: View,
        item: Any
    ) {

        // Each item must be a CopyCollectRecord, or this cast throws ClassCastException.
        val copyCollectRecord =
            item as CopyCollectRecord
        val ivShare = view.findViewById<ImageView>(R.id.iv_share)
        ivShare.setOnClickListener(ShareRecordClickListener(copyCollectRecord))
        val ivDelete = view.findViewById<ImageView>(R.id.iv_delete)
        ivDelete.setOnClickListener(SelectRecordClickListener(copyCollectRecord))
        val clView = view.findViewById<QMUIRoundFrameLayout>(R.id.cl_view)
        clView.setOnClickListener(OpenRecordClickListener(this, copyCollectRecord))
    }


    fun delete(v: View) {
        // Every record needs a non-null selectStatus, or the !! throws before any dialog appears.
        val collectRecords = viewModel.records.filter { it.selectStatus!!.get() }
        if (collectRecords.isNotEmpty()) {
            // The dialog helper is a lazily created singleton
            val dialogHelper = synchronized(DialogHelper.lock) {
                if (DialogHelper.instance == null) {
                    DialogHelper.instance = DialogHelper()
                }
                DialogHelper.instance
            }
            checkNotNull(dialogHelper)
            val activity = requireActivity()
            // Only the second callback passed to ConfirmDialogCallbacks deletes anything; the
            // first one does nothing.
            DialogFactory.create(ConfirmDialogCallbacks({ }, {
                viewModel.deleteRecord(collectRecords) {
                    ToastUtils.show(this@ReviewPageFragment, "删除成功")
                    // Both counters go back to zero before the REFRESH load, so the reload counts
                    // from zero instead of continuing after the removed rows.
                    viewModel.pageIndex = 0
                    viewModel.loadedCount = 0
                    viewModel.load(LoadType.REFRESH)
                }
            })).show(activity)
        } else {
            // This toast appears when no record is selected, and no dialog is shown.
            ToastUtils.show(this, "请选择要删除的作品")
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = this
        viewModel.loadData()
    }

    /**
     * NONE is returned here, so this fragment asks for no load-more behaviour.
     */
    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // The second argument sets the span count, so every row holds three cells.
        return GridLayoutManager(requireContext(), 3)
    }

}
