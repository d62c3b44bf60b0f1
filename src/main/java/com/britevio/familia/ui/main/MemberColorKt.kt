/*
 * Picks a member's color from LastSeenFormatter's palette by hashing the name, so one name always
 * gets the same color.
 */
package com.britevio.familia.ui.main

import com.britevio.familia.ui.LastSeenFormatter
import com.britevio.familia.ui.main.members.GroupMember
import kotlin.math.abs

val GroupMember.color: Int
	get() {
		// Taking abs and then modulo keeps the index in range. For example, a hash of -13 with 8
		// colors gives 13 % 8 = 5.
		return LastSeenFormatter.instance.memberColors[abs(name.hashCode()) % LastSeenFormatter.instance.memberColors.size].toInt()
	}

// Callable both as colorOf(member) and as member.colorOf().
val colorOf: GroupMember.() -> Int = { color }
