package com.britevio.familia.ui.main

import com.britevio.familia.ui.main.members.GroupMember
import io.reactivex.Observable
import io.reactivex.functions.Function

class MembersAddressMapper(
	private val presenter: LocationPresenter
) : Function<List<GroupMember>, Observable<List<GroupMember>>> {
	override fun apply(members: List<GroupMember>): Observable<List<GroupMember>> =
		if (members.isNotEmpty()) {
			Observable.fromIterable(members)
				// do a location lookup for each member
				.flatMap(LocationPresenter.AddressLookup(presenter.addressResolver))
				// collect members after location lookups are done
				.buffer(members.size)
		} else {
			Observable.empty()
		}
}
