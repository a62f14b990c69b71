// Stand-in for the main activity of the maker's private library (com.welsalia.common): binds the
// layout, then hands over to the app's hooks.
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyMainActivity : AppCompatActivity() {
    private lateinit var binding: ViewDataBinding

    abstract fun getLayoutId(): Int
    abstract fun provideViewModel(): BaseViewModel
    abstract fun initData()
    abstract fun initListener()
    abstract fun onActivityCreated(bundle: Bundle?)

    fun getBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        provideViewModel()
        onActivityCreated(savedInstanceState)
        initData()
        initListener()
    }
}
