package com.britevio.familia.ui.main

import com.britevio.familia.ui.main.members.GroupMember
import io.reactivex.Observable
import io.reactivex.functions.Function

class MembersSortMapper(
	private val owner: LocationPresenter
) : Function<List<GroupMember>, Observable<List<GroupMember>>> {
	override fun apply(members: List<GroupMember>): Observable<List<GroupMember>> =
		if (members.isNotEmpty()) {
			Observable.fromIterable(members)
				// do a location lookup for each member
				.flatMap(LocationPresenter.LocationService(owner.locationProvider))
				// collect members after location lookups are done
				.buffer(members.size)
		} else {
			Observable.empty()
		}
}
