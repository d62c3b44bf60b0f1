/*
 * Renders one GroupMember into a Groupie list row. bind fills in the name, last-seen time, address
 * line and avatar, looking up each view in the row's container by its ViewIds entry. One color is
 * picked first and reused for the avatar border, and also for the avatar background when there is
 * no picture. That color is the primary color for the current user and colorOf for everyone else.
 * The location and time views are shown only when the member has a lastSeen fix; otherwise
 * hideLocationAndTime hides them.
 */
package com.britevio.familia.ui.main.members

import androidx.core.content.ContextCompat
import android.widget.TextView
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder
import com.britevio.familia.R
import com.britevio.familia.ViewIds
import com.britevio.familia.ui.CircleImageView
import com.britevio.familia.ui.LastSeenFormatter
import com.britevio.familia.ui.invisible
import com.britevio.familia.ui.main.colorOf
import com.britevio.familia.ui.visible
import android.net.Uri
import util.log.AppLogger

class GroupMemberItem(private val member: GroupMember): Item() {


    /**
     * Delegates to the data class string, so log lines show every member field.
     */
    override fun toString(): String {

        return member.toString()
    }

    override fun bind(viewHolder: ViewHolder, position: Int)  {
        // A blank name is shown as "You" whatever the me flag says.
        viewHolder.containerView.findViewById<TextView>(ViewIds.name).text = if (member.name.isBlank()) "You" else member.name

        val color: Int = if (member.me) {
            ContextCompat.getColor(viewHolder.containerView.findViewById<TextView>(ViewIds.location).context, R.color.colorPrimary)
        } else {

            colorOf(member)
        }



        val lastSeen = member.lastSeen
        if (lastSeen != null) {

            // Rows can be bound again after hideLocationAndTime ran on them, so both views are
            // made visible again here before they are filled.
            viewHolder.containerView.findViewById<TextView>(ViewIds.location).visible()
            viewHolder.containerView.findViewById<TextView>(ViewIds.time).visible()

            viewHolder.containerView.findViewById<TextView>(ViewIds.location).text = ""

            // A time of zero or less counts as unknown, and the time text is cleared.
            if (lastSeen.time > 0) {
                viewHolder.containerView.findViewById<TextView>(ViewIds.time).text = LastSeenFormatter.instance.formatLastSeen(viewHolder.containerView.findViewById<TextView>(ViewIds.name).context, lastSeen.time)
            } else {
                viewHolder.containerView.findViewById<TextView>(ViewIds.time).text = ""
            }

            // A blank address clears the location line instead of formatting the template with an
            // empty value.
            viewHolder.containerView.findViewById<TextView>(ViewIds.location).text = (if (member.address.isBlank()) "" else viewHolder.containerView.findViewById<TextView>(ViewIds.name).context.getString(R.string.group_member_location_format, member.address))
        } else {
            hideLocationAndTime(viewHolder)
        }

        AppLogger.d("GroupMemberItem: avatar uri " + member.avatarUri )
        // Uri.EMPTY marks a member with no picture; such a member gets the default account icon,
        // with its background filled in the member color.
        if (member.avatarUri != Uri.EMPTY) {
            viewHolder.containerView.findViewById<CircleImageView>(ViewIds.image).setImageURI(member.avatarUri)
            viewHolder.containerView.findViewById<CircleImageView>(ViewIds.image).setBorderWidth(10)
            viewHolder.containerView.findViewById<CircleImageView>(ViewIds.image).setBorderColor(color)
        } else {
            viewHolder.containerView.findViewById<CircleImageView>(ViewIds.image).setImageResource(R.drawable.ic_account_circle_black_24px)
            viewHolder.containerView.findViewById<CircleImageView>(ViewIds.image).setBorderWidth(10)
            viewHolder.containerView.findViewById<CircleImageView>(ViewIds.image).setBorderColor(color)
            viewHolder.containerView.findViewById<CircleImageView>(ViewIds.image).setCircleBackgroundColor(color)
        }


    }

    /**
     * Called from bind when lastSeen is null; the visible() calls in bind undo it on a later bind
     * that has a location.
     */
    fun hideLocationAndTime(viewHolder: ViewHolder) {
        viewHolder.containerView.findViewById<TextView>(ViewIds.location).invisible()
        viewHolder.containerView.findViewById<TextView>(ViewIds.time).invisible()
    }

    override fun getLayout(): Int {
        return R.layout.group_member_item
    }

}
