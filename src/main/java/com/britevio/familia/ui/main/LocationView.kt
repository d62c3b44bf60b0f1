package com.britevio.familia.ui.main

import android.app.Activity
import com.britevio.familia.ui.base.MvpView
import com.britevio.familia.ui.main.members.GroupMember
import com.google.android.gms.maps.model.Marker
import com.xwray.groupie.Item
import io.reactivex.Observable

interface LocationView : MvpView, MainView {
    fun itemClicked(): Observable<Item<*>>

    fun mapReady(): Observable<Unit>

    fun markerClicked(): Observable<Marker>

    fun collapseMemberList()

    fun locationMode(locationMode: LocationMode)

    /**
     * Emits when the map view has been laid out.
     */
    fun viewLayoutComplete(): Observable<Unit>

    fun setMe(me: GroupMember)

    fun activity(): Observable<Activity>

    fun updateMapLocations(users: List<GroupMember>)

    fun showMarkerSnackbar(title: String, snippet: String)

    fun groupMembers(items: List<Item<*>>)

    override fun activities() = activity()

    // The only state is the initial one: the member list collapsed.
    override fun showState(state: MainState) = collapseMemberList()

    // Leaving for another screen: the member list is collapsed meanwhile.
    override fun prepareToLeave() = collapseMemberList()
}
