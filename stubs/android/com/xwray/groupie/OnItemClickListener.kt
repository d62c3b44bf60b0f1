// Stands in for Groupie's OnItemClickListener (library not served).
package com.xwray.groupie

import android.view.View

fun interface OnItemClickListener {
    fun onItemClick(item: Item<*>, view: View)
}
