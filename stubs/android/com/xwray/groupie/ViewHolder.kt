// Stands in for Groupie's ViewHolder (library not served): a RecyclerView holder of the item view.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)
