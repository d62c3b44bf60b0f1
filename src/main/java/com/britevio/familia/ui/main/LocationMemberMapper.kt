package com.britevio.familia.ui.main

import com.britevio.familia.ui.main.members.GroupMember
import io.reactivex.Observable
import io.reactivex.functions.Function

class LocationMemberMapper(
	private val lookup: LocationPresenter.AddressLookup
) : Function<GroupMember, Observable<GroupMember>> {
	/**
	 * Resolve a human-readable address for a member's location
	 */
	override fun apply(member: GroupMember): Observable<GroupMember> =
		member.lastSeen?.let { location ->
			// if location information is available, perform a lookup operation
			lookup.addressResolver.resolveAddress(location)
				// make sure we don't error out if the lookup fails
				.onErrorReturn(EmptyStringOnError)
				// map the updated address to the original value
				.map(MemberLocationMapper(this, member))
		} ?: Observable.just(member)
}
