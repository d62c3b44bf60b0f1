/*
 * Ignores a loaded member list and returns Unit, turning a list stream into a plain signal.
 */
package com.britevio.familia.ui.main

import com.britevio.familia.ui.main.members.GroupMember
import io.reactivex.functions.Function

object MembersLoadedConsumer : Function<List<GroupMember>, Unit> {
	override fun apply(it: List<GroupMember>) {
	}
}
