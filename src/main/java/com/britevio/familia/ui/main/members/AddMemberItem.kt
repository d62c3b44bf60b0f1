/*
 * A Groupie list row with no data to bind: it only inflates the add_member_item layout, so every
 * instance looks the same.
 */
package com.britevio.familia.ui.main.members

import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder
import com.britevio.familia.R

class AddMemberItem: Item() {
    override fun bind(viewHolder: ViewHolder, position: Int) {
        // nothing to-do
    }

    override fun getLayout(): Int {
        return R.layout.add_member_item
    }
}
