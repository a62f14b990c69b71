package com.bravilin.japaneselearningassistant.module.review

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.common.module.wechatlogin.f_2
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord
import com.bravilin.japaneselearningassistant.databinding.FragmentReviewPageBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseListFragment
import com.bravilin.japaneselearningassistant.module.review.viewModel.ReviewViewModel
import com.bravilin.japaneselearningassistant.util.ConfirmDialogCallbacks
import com.bravilin.japaneselearningassistant.util.DialogHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import m.e_2
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReviewPageFragment : MYBaseListFragment() {

    companion object {
        const val initialValue = 0
    }

    private val viewModel by viewModel<ReviewViewModel>()

    private val pageAdapter = a4.b.m(this, R.layout.item_review)

    override fun o(): BaseViewModel = viewModel

    override fun f(
        itemView: View,
        view: View,
        item: Any
    ) {

        // The adapter must hold only CopyCollectRecord items, or this cast throws.
        val copyCollectRecord =
            item as CopyCollectRecord
        val ivShare = view.findViewById<ImageView>(R.id.iv_share)
        ivShare.setOnClickListener(com.welsalia.base.arch.a_2(copyCollectRecord, 2))
        val ivDelete = view.findViewById<ImageView>(R.id.iv_delete)
        ivDelete.setOnClickListener(a0.b(copyCollectRecord, 1))
        val clView = view.findViewById<QMUIRoundFrameLayout>(R.id.cl_view)
        clView.setOnClickListener(f_2(this, copyCollectRecord, 1))
    }


    fun delete(v: View) {
        // Every record needs a non-null selectStatus, or the !! throws. The selection is captured
        // here, so changes made while the dialog is open are not deleted.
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
            // The first callback is empty, so cancelling leaves the records untouched.
            com.rainy.dialog.b.a(ConfirmDialogCallbacks({ }, {
                viewModel.deleteRecord(collectRecords) {
                    e_2.d(this@ReviewPageFragment, "删除成功")
                    // Both counters are zeroed before the REFRESH load so the list reloads without
                    // the deleted records.
                    viewModel.i = 0
                    viewModel.k = 0
                    viewModel.m(LoadType.REFRESH)
                }
            })).m(activity)
        } else {
            // With nothing selected no dialog opens, and the user is only asked to select
            // something.
            e_2.d(this, "请选择要删除的作品")
        }
    }

    override fun k(view: View, savedInstanceState: Bundle?) {
        super.k(view, savedInstanceState)
        (h() as FragmentReviewPageBinding).page = this
        (h() as FragmentReviewPageBinding).lifecycleOwner = this
        viewModel.n()
    }

    override fun r(): LoadMoreType = LoadMoreType.NONE

    override fun q(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 3)
    }

    override fun s() = pageAdapter

}
