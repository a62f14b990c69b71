// Stand-in for the list adapter of the maker's private MVVM library (com.welsalia.base): each item
// is inflated from one data-binding layout, bound as its `viewModel` variable, and handed to the
// page when it is bound and when it is tapped.
package com.welsalia.base.arch.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.japaneselearningassistant.BR

fun Fragment.createPageAdapter(layoutId: Int) = PageAdapter(layoutId)

class PageAdapter(private val layoutId: Int) : RecyclerView.Adapter<PageAdapter.Holder>() {
    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var onBindItem: ((itemView: View, item: Any) -> Unit)? = null
    var onItemClick: ((itemView: View, view: View, item: Any) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(BR.viewModel, item)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.itemView, it, item) }
        onBindItem?.invoke(holder.itemView, item)
    }
}
