/*
 * Shows the translation screen and binds itself as page and its TranslateViewModel as vimodel into
 * the data-binding layout. Setting the lifecycle owner lets LiveData-backed bindings update while
 * the fragment is alive. initView also sets up the TranslateService with zh and ja, the same codes
 * the view model starts with.
 */
package com.bravilin.japaneselearningassistant.module.translate

import android.os.Bundle
import android.view.View

import com.bravilin.japaneselearningassistant.databinding.FragmentTranslateBinding
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.bravilin.japaneselearningassistant.util.TranslateService

import org.koin.androidx.viewmodel.ext.android.viewModel

class TranslateFragment : MYBaseFragment<FragmentTranslateBinding, TranslateViewModel>() {
    /**
     * Created on first use, which is the setLanguages call in initView.
     */
    val translateService by lazy { TranslateService() }

    /** The 翻译中... dialog while a translation runs. */
    var tipDialog: QMUITipDialog? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.run {
            page = this@TranslateFragment
            vimodel = viewModel
            lifecycleOwner = this@TranslateFragment
        }
        translateService.setLanguages("zh", "ja")
    }

    override val viewModel: TranslateViewModel by viewModel()

    fun goBack() = pop()
}
