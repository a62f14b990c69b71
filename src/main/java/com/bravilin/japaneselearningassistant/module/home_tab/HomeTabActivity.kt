/*
 * Hosts the three bottom tabs (home, review, mine). When the config switch is on, it also blocks
 * screenshots and offers non-VIP users a VIP purchase dialog. onActivityCreated runs the setup in
 * order: secure flag, EventBus registration, status bar, then a one-time HomeTabHelper that builds
 * the tabs, selects the default tab and only then attaches TabChangeListener. While registered,
 * each posted InterAdEvent shows an interstitial ad, and onDestroy ends the registration. The
 * payment dialog keeps the chosen pay channel in a shared holder that its radio group writes and
 * its pay button reads.
 */
package com.bravilin.japaneselearningassistant.module.home_tab

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.AppConfigUtil
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.databinding.DialogHomeVipBinding
import com.bravilin.japaneselearningassistant.databinding.FragmentTabHomeBinding
import com.bravilin.japaneselearningassistant.module.home.HomePageFragment
import com.bravilin.japaneselearningassistant.module.mine.MineFragment
import com.bravilin.japaneselearningassistant.module.review.ReviewPageFragment
import com.bravilin.japaneselearningassistant.util.AdHelper
import com.rainy.dialog.bindDialog
import event.InterAdEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class HomeTabActivity : AhzyMainActivity() {
    /**
     * Null until the first onActivityCreated. The null check below keeps the tabs from being built
     * a second time.
     */
    private var tabHelper: HomeTabHelper? = null
    /**
     * Resolved lazily by Koin on first access.
     */
    private val viewModel: HomeTabViewModel by viewModel()

    /**
     * Hands the same Koin-provided instance to the base activity.
     */
    override fun provideViewModel(): BaseViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_tab_home

    override fun initData() {}

    override fun initListener() {}

    override fun onDestroy() {
        super.onDestroy()

        // Only unregisters when a registration actually happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        // 开启防截屏
        if (AppConfigUtil.isSwitchOn()) {
            // FLAG_SECURE stops screenshots and screen recording of this window.
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // EventBus throws if the same subscriber registers twice, so the check is needed when this
        // runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // 处理沉浸式状态栏
        StatusBarHelper.setup(this)

        (getBinding() as FragmentTabHomeBinding).setLifecycleOwner(this)
        if (tabHelper == null) {
            // 处理底部tab图标
            tabHelper = HomeTabHelper(
                (getBinding() as FragmentTabHomeBinding).tabhost,
                supportFragmentManager,
                this
            ).apply {
                // 添加各tab页并完成TabHost的初始化
                initTabs(
                    arrayOf(
                        HomePageFragment::class.java,
                        ReviewPageFragment::class.java,
                        MineFragment::class.java
                    )
                )
                // Selects the default tab before any change listener exists, so this start-up
                // selection triggers no interstitial ad.
                tabHost.setCurrentTab(defaultTabIndex)

                // If unselected icons exist, the default tab is drawn as unselected. If only
                // selected icons exist, it is drawn as selected. If neither exists, nothing is
                // drawn. HomeTabHelper supplies both arrays, so the unSelectedTab branch runs.
                if (unselectedIcons.isNullOrEmpty()) {
                    if (!selectedIcons.isNullOrEmpty()) {
                        selectedTab(defaultTabIndex, true)
                    }
                } else {
                    unSelectedTab(defaultTabIndex, true)
                }

                // 初始选中完成后再监听切换
                setOnTabChangeListener(TabChangeListener(this@HomeTabActivity))
            }

        }

        // The same switch that controls the secure flag gates the VIP dialog. VIP users, or any
        // user while the switch is off, see no dialog.
        if (AppConfigUtil.isSwitchOn()) {
            // 非VIP用户弹出开通会员对话框
            if (!AhzyLib.userIsVip(this)) {
                // getGood calls back at once with the first entry of AhzyLib.goods, so the dialog
                // is built on the same call path.
                viewModel.getGood {
                    bindDialog<DialogHomeVipBinding> {
                        widthScale(0.85f)
                        gravity(Gravity.CENTER)
                        layoutId = R.layout.dialog_home_vip
                        // Back and outside taps cannot dismiss the dialog. The close icon and a
                        // successful payment are the only ways it goes away.
                        cancelable(false)
                        bindView { dialogBinding, dialog ->
                            dialogBinding.setGoodInfo(it)
                            // A mutable holder lets the radio-group lambda and the pay-button
                            // lambda share one channel value. It starts as HUIFU_WEPAY until the
                            // user changes the selection.
                            val ref: Ref.ObjectRef<PayChannel> =
                                Ref.ObjectRef()
                            ref.element = PayChannel.HUIFU_WEPAY

                            dialogBinding.radioGroupPay
                                .setOnCheckedChangeListener(
                                    RadioGroup
                                        .OnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
                                            if (checkedId == R.id.rb_wxpay) {
                                                // Any checked id other than rb_wxpay falls through
                                                // to HUIFU_ALI.
                                                ref.element = PayChannel.HUIFU_WEPAY
                                            } else {
                                                ref.element = PayChannel.HUIFU_ALI
                                            }
                                        })

                            dialogBinding.icClose
                                .setOnClickListener(View.OnClickListener { view: View? ->
                                    dialog?.dismiss()
                                    // Closing the dialog also finishes the activity, so declining
                                    // the offer leaves the home screen.
                                    this@HomeTabActivity.finish()
                                })

                            // The channel is read when the button is clicked, so the latest radio
                            // choice is used. PaymentResultCallback dismisses the dialog only on
                            // success and otherwise just shows the error text.
                            dialogBinding.btnPay
                                .setOnClickListener(View.OnClickListener { view: View? ->
                                    AhzyLib.getPayChannel()
                                        .pay(
                                            this@bindDialog,
                                            ref.element, it.id,
                                            PaymentResultCallback(this@bindDialog, dialog)
                                        )
                                })
                        }
                    }.show(this)
                }
            }
        }

    }
    /**
     * MAIN delivery runs the handler on the UI thread whatever thread posted the event, which
     * showing an ad requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InterAdEvent) {
        AdHelper.showInterstitialAd(this, "home_inter_ad") { }
    }
    companion object {
        const val DEFAULT_TAB = 0
    }
}
