package com.bravilin.japaneselearningassistant.module.home_tab

import android.app.Dialog
import com.bravilin.japaneselearningassistant.databinding.DialogHomeVipBinding
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtils

// 定义一个名为 PaymentResultCallback 的类，它实现了 (Boolean, Int?, String?) -> Unit 接口，
// 用于处理支付结果的回调。
class PaymentResultCallback(
    private val bindDialog: CommonBindDialog<DialogHomeVipBinding>, // 绑定对话框的实例，使用 CommonBindDialog 泛型 DialogHomeVipBinding
    private val dialog: Dialog? // 对话框对象，可以为 null
) : (Boolean, Int?, String?) -> Unit {

    // 重写 invoke 方法，该方法将在接收到支付结果时被调用
    override fun invoke(success: Boolean, errorCode: Int?, errorMessage: String?) {
        // 检查支付是否成功
        if (success) {
            // 如果支付成功，使用 ToastUtils 显示“支付成功”提示信息
            ToastUtils.show(bindDialog, "支付成功")

            // 如果对话框不为 null，则关闭对话框
            dialog?.dismiss()

        } else {
            // 如果支付失败并提供了错误信息，显示该错误信息
            if (errorMessage != null) {
                // On failure the dialog stays open for another attempt, and a null message shows
                // no toast.
                ToastUtils.show(bindDialog, errorMessage)
            }
        }

    }
}
