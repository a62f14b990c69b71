/*
 * Data binding adapters that let layout attributes load images, set visibility and attach click
 * listeners. Each function is @JvmStatic on a single object, so generated binding code can call it
 * statically. The annotation's attribute names map to the parameters in order.
 */
package ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

object BindingAdapters {

    /**
     * 项目图片通用加载
     *
     * @param url 目标图片的url 本地图片则传null
     * @param error 加载失败默认背景
     * @param placeholder 空数据/加载中的默认背景
     */
    @BindingAdapter(
        value = ["bindSrcToImage", "bindSrcDefaultToImage", "bindSrcErrorToImage"],
        requireAll = false
    )
    @JvmStatic
    fun setImageSrc(
        imageView: ImageView,
        url: String?,
        placeholder: Drawable?,
        error: Drawable?
    ) {
        // Glide's into returns a non-null target, so loadUrl is null only when url is null.
        val loadUrl = if (url != null) {
            Glide.with(imageView).load(url).placeholder(placeholder).error(error).into(imageView)
        } else null
        // Example: with url null and a placeholder set, Glide is skipped and the placeholder is
        // shown directly. With requireAll false, any attribute left out of the layout arrives as
        // null.
        if (loadUrl == null) {
            imageView.setImageDrawable(placeholder)
        }
    }


    @BindingAdapter(
        value = ["isShow"],
        requireAll = false
    )
    @JvmStatic
    fun setViewVisible(
        view: View,
        isShow: Boolean
    ) {
        // true makes the view VISIBLE and false makes it GONE, so it takes no layout space.
        view.isVisible = isShow
    }


    @BindingAdapter("bindDrawableToImageView")
    @JvmStatic
    fun setImageDrawableRes(imageView: ImageView, imageId: Int?) {
        // A null id leaves the current image untouched.
        imageId?.let {
            imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, it))
        }
    }

    /**
     * A null listener passes null to setOnClickListener, which clears any existing click handler.
     */
    @BindingAdapter(value = ["android:onBindClick"], requireAll = false)
    @JvmStatic
    fun setOnBindClick(
        view: QMUIRoundButton,
        clickListener: (() -> Unit)?,
    ) = view.setOnClickListener(clickListener?.let { FunctionClickListener(it) })

    /**
     * Being an extension function, the bound view is the receiver. A non-null listener is wrapped
     * in DelegatingClickListener before it is installed.
     */
    @BindingAdapter(value = ["android:onClick"], requireAll = false)
    @JvmStatic
    fun View.setOnClick(
        clickListener: View.OnClickListener?,
    ) = setOnClickListener(clickListener?.let { DelegatingClickListener(it) })


}
