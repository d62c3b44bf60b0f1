// Stands in for Groupie's GroupAdapter (library not served): a RecyclerView adapter over Items.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GroupAdapter<VH : ViewHolder> : RecyclerView.Adapter<VH>() {
    private val items = mutableListOf<Item<*>>()
    private var listener: OnItemClickListener? = null

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun update(newItems: List<Item<*>>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    // The view type is the item's layout, so a holder is made by the first item with that layout.
    override fun getItemViewType(position: Int) = items[position].getLayout()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return items.first { it.getLayout() == viewType }.createViewHolder(view) as VH
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position] as Item<VH>
        item.bind(holder, position)
        holder.itemView.setOnClickListener { listener?.onItemClick(item, it) }
    }
}
