/*
 * Checks the VIP flows end to end: the Mine tab's VIP and non-VIP headers, the VIP page's goods
 * and pay buttons, its close-button offer, and the payment dialog that home shows to non-VIP
 * users. VipHelper's fields are set directly to change a user's state. AhzyLib records each pay
 * request by channel and answers with PAY_UNAVAILABLE, so the tests check which channel was asked
 * for rather than a payment. A successful payment is reached only by calling PaymentResultCallback
 * by hand.
 */
package com.bravilin.japaneselearningassistant.module

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.databinding.DialogHomeVipBinding
import com.bravilin.japaneselearningassistant.module.home_tab.PaymentResultCallback
import com.bravilin.japaneselearningassistant.module.mine.vip.VipFragment
import com.bravilin.japaneselearningassistant.openHome
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.AhzyLib
import com.welsalia.common.VipHelper
import com.welsalia.common.data.bean.PayChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class VipTest {

    /**
     * isShown is true only when the view and all its ancestors are visible, so a header section
     * that is gone counts as not shown.
     */
    private fun shown(host: AppHost, id: Int) = host.top.findViewById<View>(id).isShown

    /** The Mine tab of a user who stops being VIP once home: the only way an unpaid user gets past the home dialog. */
    private fun openVipPage(): AppHost = openHome().apply {
        VipHelper.vip = false
        step("tap 我的")
        step("tap ll_no_vip")
    }

    private fun vip(host: AppHost) = (host.top as FragmentActivity).supportFragmentManager.fragments.first() as VipFragment

    @Test
    fun mineShowsTheVipStateAndVersionAndOpensTheVipPage() {
        val host = openHome()
        // The expiry is set before Mine is first opened, and the tab is expected to show it
        // unchanged.
        VipHelper.expireDate = "2027-12-31"
        host.step("tap 我的")
        assertTrue(shown(host, R.id.ll_vip))
        assertFalse(shown(host, R.id.ll_no_vip))
        assertEquals("2027-12-31", host.top.findViewById<TextView>(R.id.tv_date).text)
        assertEquals("1.0", host.top.findViewById<TextView>(R.id.tv_version).text)

        VipHelper.vip = false
        // Leaving for home and coming back makes Mine show again, so it picks up the VIP flag
        // cleared above.
        host.step("tap 首页")
        host.step("tap 我的")
        assertTrue(shown(host, R.id.ll_no_vip))
        host.step("tap ll_no_vip")
        assertTrue((host.top as FragmentActivity).supportFragmentManager.fragments.first() is VipFragment)
    }

    @Test
    fun vipPagePaysThroughTheChosenChannelAndGoodAndIsTurnedDown() {
        val host = openVipPage()
        val page = vip(host)
        // The page lists AhzyLib's goods in the same order, which lets index 1 below stand for the
        // second good.
        assertEquals(AhzyLib.goods, page.viewModel.goods.map { it.goodInfo })
        host.step("tap 年度会员")
        // Tapping the good labelled 年度会员 makes it the chosen good, id 2, and sets its select flag.
        assertEquals(2L, page.viewModel.goodInfoWrap.value!!.goodInfo.id)
        assertTrue(page.viewModel.goods[1].select.get())

        host.step("tap rb_alipay")
        host.step("tap 立即开通")
        host.step("tap rb_wxpay")
        host.step("tap 立即开通")
        // Each tap of the pay button uses the radio checked at that moment: rb_alipay maps to
        // HUIFU_ALI and rb_wxpay to HUIFU_WEPAY, recorded in tap order.
        assertEquals(listOf(PayChannel.HUIFU_ALI, PayChannel.HUIFU_WEPAY), AhzyLib.payRequests)
        assertEquals(AhzyLib.PAY_UNAVAILABLE, host.toasts.last())

        host.step("tap re_check_vip")
        // While VipHelper.vip is false the check button toasts and the page stays; once it is
        // true, the page leaves the fragment container activity.
        assertEquals("暂未开通会员", host.toasts.last())
        VipHelper.vip = true
        host.step("tap re_check_vip")
        assertTrue(host.top !is com.welsalia.base.util.FragmentContainerActivity)
    }

    @Test
    fun closeOffersTheGoodOnceThenLeaves() {
        val host = openVipPage()
        val activity = host.top
        host.step("tap ic_close")
        // The first close opens a dialog instead of leaving; confirming it asks for the good
        // through HUIFU_WEPAY and keeps the activity, and only the second close finishes it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        host.step("tap 确定")
        assertEquals(listOf(PayChannel.HUIFU_WEPAY), AhzyLib.payRequests)
        assertFalse(activity.isFinishing)
        host.step("tap ic_close")
        // Either flag is accepted because settle may already have destroyed the finishing
        // activity.
        assertTrue(activity.isFinishing || activity.isDestroyed)
    }

    @Test
    fun homeDialogPaysByTheCheckedRadioAndStaysOpenUntilPaid() {
        // openHome(vip = false) keeps the user non-VIP from the start, so the home payment dialog
        // shows over the home tab.
        val host = openHome(vip = false)
        host.step("tap rb_alipay")
        host.step("tap btn_pay")
        host.step("tap rb_wxpay")
        host.step("tap btn_pay")
        assertEquals(listOf(PayChannel.HUIFU_ALI, PayChannel.HUIFU_WEPAY), AhzyLib.payRequests)
        assertEquals(AhzyLib.PAY_UNAVAILABLE, host.toasts.last())
        val dialog = ShadowDialog.getLatestDialog()
        // A failed payment leaves the dialog open for another try.
        assertTrue(dialog.isShowing)

        // The dialog fragment is found by type among the top activity's fragments and cast to its
        // binding type so the callback can be built for it.
        @Suppress("UNCHECKED_CAST")
        val bound = (host.top as FragmentActivity).supportFragmentManager.fragments
            .first { it is CommonBindDialog<*> } as CommonBindDialog<DialogHomeVipBinding>
        // The callback is called as if payment succeeded; settle then runs the main looper so its
        // effect is applied before the checks.
        PaymentResultCallback(bound, dialog)(true, null, null)
        host.settle()
        assertEquals("支付成功", host.toasts.last())
        assertFalse(dialog.isShowing)
    }
}
