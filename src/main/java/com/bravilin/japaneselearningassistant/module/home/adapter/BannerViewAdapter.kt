/*
 * Shows a list of drawable resource IDs as full-size image pages in a banner carousel and reports
 * taps by page position. onCreateHolder builds a bare ImageView that fills its parent, and
 * onBindView loads the bound resource ID into it and attaches a click listener that forwards the
 * position to the OnBannerClickListener given at construction.
 */
package com.bravilin.japaneselearningassistant.module.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

// 定义 Banner 的数据类型为 Int（表示图片资源 ID）
class BannerViewAdapter(
    data: List<Int>?,
    private val clickListener: OnBannerClickListener
) : BannerAdapter<Int, BannerViewAdapter.BannerViewHodler>(data) {

    // Banner 点击事件接口
    interface OnBannerClickListener {
        fun onBannerClick(position: Int)
    }

    // 内部持有 ImageView 的 ViewHolder 类
    inner class BannerViewHodler(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    // 创建 ViewHolder 时生成一个新的 ImageView
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHodler {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // CENTER does not scale the image: it is drawn at its own size in the middle, and
            // cropped if it is larger than the page.
            scaleType = ImageView.ScaleType.CENTER
        }
        return BannerViewHodler(imageView)
    }

    // 绑定 ViewHolder 的数据到指定的 ImageView
    override fun onBindView(holder: BannerViewHodler?, data: Int?, position: Int, size: Int) {
        // 显示 Banner 图像
        holder?.imageView?.setImageResource(data!!)
        // 设置点击监听器
        holder?.imageView?.setOnClickListener {
            // The listener is set again on every bind, so a recycled view reports the position
            // from its latest bind.
            clickListener.onBannerClick(position)
        }
    }
}
