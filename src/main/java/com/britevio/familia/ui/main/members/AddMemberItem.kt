package com.britevio.familia.ui.main.members

import app.ui.holder.ContainerViewHolder
import app.ui.holder.ItemFactory
import com.britevio.familia.R

class AddMemberItem: ItemFactory() {
    /**
     * The layout is static, so there is nothing per position to bind.
     */
    override fun bind(viewHolder: ContainerViewHolder, position: Int) {
        // nothing to-do
    }

    override fun getLayoutId(): Int {
        return R.layout.add_member_item
    }
}
