/*
 * Returns a copy of the held member with its address replaced by the resolved string, which is
 * empty after a failed lookup.
 */
package com.britevio.familia.ui.main

import com.britevio.familia.ui.main.members.GroupMember
import io.reactivex.functions.Function

class MemberLocationMapper(
	private val mapper: LocationMemberMapper,
	private val member: GroupMember
) : Function<String, GroupMember> {
	override fun apply(t: String) = member.copy(address = t)
}
