/*
 * Defines two data binding adapters: one loads a URL into an ImageView with Glide and clears it
 * when the URL is null, and the other attaches a ClickScaleTouchListener to any view.
 */
package app.binding

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bravilin.japaneselearningassistant.MyApplication

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("bindGifByUrl")
    fun loadGifByUrl(view: ImageView, url: String?) {
        // Glide is bound to the application context, so loads are not tied to an activity's
        // lifecycle.
        val context = MyApplication.app
        // A null URL clears the old drawable so a reused view shows no stale image.
        if (url == null) {
            view.setImageDrawable(null)
            return
        }
        // FitCenter scales the WebP frames to fit inside the view while keeping their aspect
        // ratio.
        val decoder = FitCenter()
        // Optional transformation, applied only when the loaded resource is a WebpDrawable
        Glide.with(context).asDrawable().load(url)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(decoder)).into(view)
    }

    @JvmStatic
    @BindingAdapter("bindClickScale")
    @SuppressLint("ClickableViewAccessibility")
    fun setClickScaleEffect(view: View) {
        // This replaces any touch listener already set on the view.
        view.setOnTouchListener(ClickScaleTouchListener())
    }

}
