// Stands in for Groupie's Item (library not served): one list row, its layout and its binding.
package com.xwray.groupie

import android.view.View

abstract class Item<VH : ViewHolder> {
    abstract fun bind(viewHolder: VH, position: Int)

    abstract fun getLayout(): Int

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = ViewHolder(itemView) as VH
}
