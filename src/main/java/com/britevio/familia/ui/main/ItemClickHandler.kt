/*
 * Routes a clicked list item. Add-member and join-group items map each activity from the view
 * through their own show mapper. Any other item resets the view to InitialState and emits a single
 * Unit.
 */
package com.britevio.familia.ui.main

import com.britevio.familia.ui.main.members.AddMemberItem
import com.britevio.familia.ui.main.members.JoinGroupItem
import com.xwray.groupie.Item
import io.reactivex.Observable
import io.reactivex.functions.Function
import timber.log.Timber

class ItemClickHandler(
	val presenter: LocationPresenter,
	val view: MainView
) : Function<Item<*>, Observable<Unit>> {
	override fun apply(item: Item<*>): Observable<Unit> {
		Timber.d("Clicked item $item")
		return when (item) {
			is AddMemberItem -> view.activities().map(ShowInviteMapper(this))
			is JoinGroupItem -> view.activities().map(ShowJoinGroupMapper(this))
			else -> {
				view.showState(InitialState)
				Observable.just(Unit)
			}
		}
	}
}
