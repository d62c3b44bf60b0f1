// Stands in for Groupie's kotlin-android-extensions Item (library not served): a row bound through
// a ViewHolder that exposes its row view.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

abstract class Item : com.xwray.groupie.Item<ViewHolder>() {
    override fun createViewHolder(itemView: View) = ViewHolder(itemView)
}
