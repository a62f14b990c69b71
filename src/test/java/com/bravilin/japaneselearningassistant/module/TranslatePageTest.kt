/*
 * Drives the translate page through AppHost as a user would: opening it from home, checking the
 * empty-input toast, translating typed text, swapping the language pair and leaving. Results come
 * from the TranslationServer that AppHost starts, which answers as "[source→target] text", so each
 * expected string also shows which language pair was in force. The second test sends text one
 * character over the client's 5000 limit, so the failure path must close the dialog and toast
 * without a result.
 */
package com.bravilin.japaneselearningassistant.module

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.module.home_tab.HomeTabActivity
import com.bravilin.japaneselearningassistant.module.translate.TranslateFragment
import com.bravilin.japaneselearningassistant.openHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class TranslatePageTest {

    /**
     * Every test starts on the home screen and taps the translate entry, so the page is in the top
     * activity before any step runs.
     */
    private fun openTranslate(): AppHost = openHome().apply { step("tap iv_translate") }

    /**
     * Assumes the translate page is the first fragment in the top activity's manager; the cast
     * throws otherwise.
     */
    private fun page(host: AppHost) = (host.top as FragmentActivity).supportFragmentManager.fragments.first() as TranslateFragment

    private fun text(host: AppHost, id: Int) = host.top.findViewById<TextView>(id).text.toString()

    @Test
    fun translateShowsTheServersReplyAndSwapTurnsThePairAround() {
        val host = openTranslate()
        assertEquals("中文" to "日语", text(host, R.id.tv_left) to text(host, R.id.tv_right))
        host.step("tap 翻译")
        assertEquals("请输入要翻译的内容", host.toasts.last())

        host.step("type et_source 你好")
        host.step("tap 翻译")
        // The dialog is taken right after the tap, while the request is still out, so the check
        // below shows this same dialog being dismissed.
        val dialog = page(host).tipDialog!!
        host.waitFor(500)
        assertFalse(dialog.isShowing)
        assertEquals("[zh→ja] 你好", text(host, R.id.tv_translate))
        assertEquals("翻译成功", host.toasts.last())

        host.step("tap iv_swap")
        assertEquals("日语" to "中文", text(host, R.id.tv_left) to text(host, R.id.tv_right))
        // The swap changes the view model as well as the labels, so the next request is sent as ja
        // to zh.
        assertEquals("ja", page(host).viewModel.sourceLanguage.value)
        host.step("tap 翻译")
        host.waitFor(500)
        assertEquals("[ja→zh] 你好", text(host, R.id.tv_translate))

        host.step("tap 返回")
        assertTrue(host.top is HomeTabActivity)
    }

    @Test
    fun aFailedTranslationClosesTheDialogAndSaysSo() {
        val host = openTranslate()
        // 5001 characters is one past the length the client rejects before making any request, so
        // the failure needs no server round trip.
        host.step("type et_source ${"长".repeat(5001)}")
        host.step("tap 翻译")
        host.waitFor(500)
        assertFalse(page(host).tipDialog!!.isShowing)
        assertEquals("翻译失败", host.toasts.last())
        // A failed translation leaves the result view empty rather than filling it with an error
        // text.
        assertEquals("", text(host, R.id.tv_translate))
    }
}
