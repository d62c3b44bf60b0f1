package com.britevio.familia.ui.main

import b.e.a.f_2
import com.britevio.familia.ui.main.members.AddMemberItem
import com.britevio.familia.ui.main.members.JoinGroupItem
import io.reactivex.Observable
import io.reactivex.functions.Function
import l.a.b_2

class ItemClickHandler(
	val owner: LocationPresenter,
	val router: MainView
) : Function<f_2<*>, Observable<Unit>> {
	override fun apply(item: f_2<*>): Observable<Unit> {
		b_2.d("Clicked item $item")
		return when (item) {
			is AddMemberItem -> router.activities().map(ShowActivityConsumerOnAdd(this))
			is JoinGroupItem -> router.activities().map(ShowActivityConsumerOnBack(this))
			else -> {
				router.showState(InitialState)
				Observable.just(Unit)
			}
		}
	}
}
