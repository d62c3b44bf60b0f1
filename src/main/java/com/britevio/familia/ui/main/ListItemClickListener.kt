/*
 * Forwards every list item click into the fragment's clickSubject, keeping only the item and
 * dropping the clicked View.
 */
package com.britevio.familia.ui.main

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

class ListItemClickListener(private val fragment: LocationFragment) : OnItemClickListener {
	override fun onItemClick(item: Item<*>, view: View) {
		fragment.clickSubject.onNext(item)
	}
}
