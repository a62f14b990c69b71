package com.bravilin.japaneselearningassistant.module.translate

import android.os.Bundle
import android.view.View

import com.bravilin.japaneselearningassistant.databinding.FragmentTranslateBinding
import com.bravilin.japaneselearningassistant.module.base.MYBaseFragment
import com.bravilin.japaneselearningassistant.util.TranslateService

import org.koin.androidx.viewmodel.ext.android.viewModel

class TranslateFragment : MYBaseFragment<FragmentTranslateBinding, TranslateViewModel>() {
    private val translator by lazy { TranslateService() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.run {
            // Setting lifecycleOwner lets the binding follow LiveData changes from vimodel.
            page = this@TranslateFragment
            vimodel = viewModel
            lifecycleOwner = this@TranslateFragment
        }
        // This is the same Chinese-to-Japanese pair that TranslateViewModel starts with.
        translator.setLanguages("zh", "ja")
    }

    override val viewModel: TranslateViewModel by viewModel()
}
