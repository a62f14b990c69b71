/*
 * Wires the translate screen's layout to its click actions. The constructor maps eight views,
 * invalidates everything, and lets executeBindings read and clear the dirty bits under a lock.
 * When the page or full-rebind bit is set, executeBindings attaches debounced listeners to the
 * back text, the swap icon and the translate button. Each listener is cached on this binding and
 * re-pointed at the current page through setValue. The translate listener shows a loading dialog
 * and runs the remote translation on a background executor, reporting success and failure to a
 * TranslationResultHandler. The swap listener flips the zh/ja direction in the view model, the
 * labels and the service.
 */
package com.bravilin.japaneselearningassistant.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bravilin.japaneselearningassistant.module.translate.TranslateFragment
import com.bravilin.japaneselearningassistant.module.translate.TranslateViewModel
import com.bravilin.japaneselearningassistant.module.translate.TranslationResultHandler
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import mlkit.translate.RemoteTranslateTask
import executor.AppExecutors
import executor.TaskResult
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIResHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialogView
import toast.ToastUtils
import task.notify.FailureNotifier
import task.notify.SuccessNotifier
import task.notify.Task
import task.notify.TaskRunnable
import app.view.ViewBindingAdapters.setDebouncedClickListener

class FragmentTranslateBindingImpl : FragmentTranslateBinding {
    /**
     * Bit 0x2 means the page changed and 0x4 means a full rebind. The -1 start value is
     * overwritten by invalidateAll in the constructor body, so the first pass sees exactly 0x4.
     */
    private var mDirtyFlags: Long = -1

    /** 路径：fragment_translate.xml */
    private val mboundView0: FrameLayout

    /** 路径：fragment_translate.xml */
    private val mboundView1: TextView

    /** 路径：fragment_translate.xml */
    private val mboundView2: ImageView

    /** 路径：fragment_translate.xml */
    private val mboundView3: QMUIRoundButton

    /**
     * Marks bit 0x2 under the same lock executeBindings uses, so a bit set while bindings run is
     * kept for the next pass. It then notifies id 19 and schedules a rebind.
     */
    override fun setPage(page: TranslateFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Sets no dirty bit and requests no rebind; executeBindings never reads the view model.
     */
    override fun setVimodel(vimodel: TranslateViewModel?) {
        mVimodel = vimodel
    }

    /**
     * The three listener fields hold one instance each for the life of the binding, created on
     * first use in executeBindings and re-targeted on later passes.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageTranslateAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    private var mPageChangeAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    /**
     * Dispatches by variable id: 25 goes to the view model and 19 to the page. Any other id
     * returns false, and a value of the wrong type fails the cast with ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (25 == variableId) {
            setVimodel(variable as com.bravilin.japaneselearningassistant.module.translate.TranslateViewModel?)
        } else if (19 == variableId) {
            setPage(variable as com.bravilin.japaneselearningassistant.module.translate.TranslateFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The bindings array is indexed by slot. Slots 4 to 7 are the id-mapped views passed to the
     * superclass, in the order given by sViewsWithIds; slots 0 to 3 are kept as private fields
     * here.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings[6] as EditText, // 输入框
        bindings[4] as QMUIRoundButton,
        bindings[5] as QMUIRoundButton,
        bindings[7] as TextView
    ) {
        this.mboundView0 = bindings[0] as FrameLayout
        // Each bound view's tag is cleared once it has been mapped; setRootTag then tags the root
        // with this binding.
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null

        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.tag = null

        this.mboundView3 = bindings[3] as QMUIRoundButton
        this.mboundView3.tag = null

        setRootTag(root)

        // Must run last so that the first executeBindings finds bit 0x4 and attaches every
        // listener.
        invalidateAll()
    }

    /**
     * Asks mapBindings for eight slots, one per view referenced by the two constructors' index
     * range 0 to 7.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    )

    /**
     * Assigns rather than ORs, so a pending 0x2 becomes 0x4. No listener update is lost because
     * executeBindings tests both bits with the 0x6 mask.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * No observable fields are tracked (the superclass gets 0 local fields), so no field change
     * ever triggers a rebind.
     */
    public override fun onFieldChange(
        mLocalFieldId: Int,
        mObj: Any?,
        mFieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setPage during binding leaves a fresh bit
     * and causes another pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val page = this.mPage
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageTranslateAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageChangeAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        // Example: after setPage only, dirtyFlags is 0x2, and 0x2 and 0x6 is 0x2, so listeners are
        // built. If page is null, all three stay null and null is what gets attached below.
        if (dirtyFlags and 0x6L != 0L && page != null) {
            pageOnClickBackAndroidViewViewOnClickListener =
                (this.mPageOnClickBackAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl().also {
                        mPageOnClickBackAndroidViewViewOnClickListener = it
                    })
                    .setValue(page)
            pageTranslateAndroidViewViewOnClickListener =
                (this.mPageTranslateAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl1().also {
                        mPageTranslateAndroidViewViewOnClickListener = it
                    })
                    .setValue(page)
            pageChangeAndroidViewViewOnClickListener =
                (this.mPageChangeAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl2().also {
                        mPageChangeAndroidViewViewOnClickListener = it
                    })
                    .setValue(page)
        }
        if (dirtyFlags and 0x6L != 0L) {
            this.mboundView1.setDebouncedClickListener(pageOnClickBackAndroidViewViewOnClickListener)
            this.mboundView2.setDebouncedClickListener(pageChangeAndroidViewViewOnClickListener)
            this.mboundView3.setDebouncedClickListener(pageTranslateAndroidViewViewOnClickListener)
        }
    }

    /**
     * setValue returns null for a null page, so executeBindings receives null instead of a
     * listener pointing at nothing. That is why onClick can use !! when the listener is attached.
     */
    class OnClickListenerImpl : View.OnClickListener {
        fun setValue(`value`: TranslateFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            value!!.goBack()
        }

        private var value: TranslateFragment? = null
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        fun setValue(`value`: TranslateFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            val page = this.value!!
            // Reads the input through page.binding rather than this binding's own EditText field.
            val text = page.binding.etSource.text.toString()
            // Empty input only shows a toast and returns before any dialog is created;
            // whitespace-only text is not empty and proceeds.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.show(page, "请输入要翻译的内容")
                return
            }

            // 显示加载提示
            val context = page.requireContext()
            // Builds the loading tip dialog by hand: a spinner and a text line inside a
            // QMUITipDialogView, each sized and coloured from theme attributes and registered for
            // skin tinting.
            val dialog = QMUITipDialog(context, R.style.QMUI_TipDialog)
            dialog.setCancelable(true)
            // 解除换肤管理器的绑定
            dialog.setSkinManager(null)
            val dialogContext = dialog.context
            val contentLayout: ViewGroup = QMUITipDialogView(dialogContext)
            // One pooled skin builder serves both views: it is cleared between them and returned
            // to the pool only after its last use at the release call.
            val skinBuilder = QMUISkinValueBuilder.acquire()
            val loadingView = QMUILoadingView(dialogContext, null)
            val loadingColorAttr = R.attr.qmui_skin_support_tip_dialog_loading_color
            loadingView.setColor(QMUIResHelper.getAttrColor(dialogContext.theme, loadingColorAttr))
            loadingView.setSize(QMUIResHelper.getAttrDimen(dialogContext, R.attr.qmui_tip_dialog_loading_size))
            skinBuilder.tintColor(loadingColorAttr)
            QMUISkinHelper.setSkinValue(loadingView, skinBuilder)
            // -2 is WRAP_CONTENT for both width and height.
            contentLayout.addView(loadingView, LinearLayout.LayoutParams(-2, -2))
            val tipTextView = QMUISpanTouchFixTextView(dialogContext, null)
            tipTextView.ellipsize = TextUtils.TruncateAt.END
            tipTextView.id = R.id.qmui_tip_content_id
            tipTextView.gravity = 17 // Gravity.CENTER
            // Unit 0 is pixels, matching the pixel dimension returned by getAttrDimen.
            tipTextView.setTextSize(0, QMUIResHelper.getAttrDimen(dialogContext, R.attr.qmui_tip_dialog_text_size).toFloat())
            val textColorAttr = R.attr.qmui_skin_support_tip_dialog_text_color
            tipTextView.setTextColor(QMUIResHelper.getAttrColor(dialogContext.theme, textColorAttr))
            tipTextView.text = "翻译中..."
            skinBuilder.clear()
            skinBuilder.textColor(textColorAttr)
            QMUISkinHelper.setSkinValue(tipTextView, skinBuilder)
            val params = LinearLayout.LayoutParams(-2, -2)
            params.topMargin = QMUIResHelper.getAttrDimen(dialogContext, R.attr.qmui_tip_dialog_text_margin_top)
            contentLayout.addView(tipTextView, params)
            QMUISkinValueBuilder.release(skinBuilder)
            dialog.setContentView(contentLayout)
            // Stored on the page so it can be reached after this method returns.
            page.tipDialog = dialog
            dialog.show()

            val translateService = page.translateService
            val resultHandler = TranslationResultHandler(page)
            // 在后台线程执行翻译
            var task: Task<String>? = null
            val translator = translateService.translator
            // With no translator, nothing is scheduled and no handler is registered; the dialog is
            // cancelable.
            if (translator != null) {
                val translateTask = RemoteTranslateTask(translator, text)
                val backgroundExecutor = AppExecutors.instance.backgroundExecutor
                val taskResult = TaskResult<String>()
                // If the executor refuses the runnable, the exception is recorded on taskResult so
                // the task reports failure instead of the click throwing.
                try {
                    backgroundExecutor.execute(TaskRunnable(taskResult, translateTask))
                } catch (e: Exception) {
                    taskResult.setException(e)
                }
                task = taskResult.task
            }
            if (task != null) {
                val executors = AppExecutors.instance
                // Success and failure both go to the same handler, delivered on the callback
                // executor rather than the background thread.
                task.addListener(SuccessNotifier<String>(executors.callbackExecutor, resultHandler))
                task.addListener(FailureNotifier<String>(executors.callbackExecutor, resultHandler))
            }
        }

        private var value: TranslateFragment? = null
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        fun setValue(`value`: TranslateFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Any source other than "zh", including null, takes the else branch and sets zh to ja.
         * Example: source "zh" becomes ja to zh with labels 日语 and 中文.
         */
        override fun onClick(view: View) {
            val page = this.value!!
            val currentSource = page.viewModel.sourceLanguage.value
            // 互换源语言和目标语言
            if (currentSource == "zh") {
                page.viewModel.sourceLanguage.value = "ja"
                page.viewModel.targetLanguage.value = "zh"
                page.binding.tvLeft.text = "日语"
                page.binding.tvRight.text = "中文"
            } else {
                page.viewModel.sourceLanguage.value = "zh"
                page.viewModel.targetLanguage.value = "ja"
                page.binding.tvLeft.text = "中文"
                page.binding.tvRight.text = "日语"
            }

            // 同步到翻译服务
            val translateService = page.translateService
            // Reads back the two values assigned just above, so the service gets the same pair the
            // labels show.
            translateService.setLanguages(
                page.viewModel.sourceLanguage.value!!,
                page.viewModel.targetLanguage.value!!
            )
        }

        private var value: TranslateFragment? = null
    }

    companion object {
        /**
         * The layout has no included layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps layout ids to slots 4 to 7, which must match the superclass argument order in the
         * private constructor.
         */
        private val sViewsWithIds: SparseIntArray =
            SparseIntArray().apply {
                put(com.bravilin.japaneselearningassistant.R.id.tv_left, 4)
                put(com.bravilin.japaneselearningassistant.R.id.tv_right, 5)
                put(com.bravilin.japaneselearningassistant.R.id.et_source, 6) // 输入框
                put(com.bravilin.japaneselearningassistant.R.id.tv_translate, 7)
            }
    }
}
