/*
 * bindEvents builds three streams and merges them into one. The member stream loads the group,
 * stores its id, updates avatars, maps users to members, looks up addresses and shows the list. It
 * is combined with map readiness to draw markers. Item clicks and marker clicks run alongside it.
 */
package com.britevio.familia.ui.main

import com.britevio.familia.SettingsProvider
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.avatar.AvatarUpdater
import com.britevio.familia.comm.CommService
import com.britevio.familia.comm.GroupResponse
import com.britevio.familia.location.LocationAddressResolver
import com.britevio.familia.location.toLocation
import com.britevio.familia.ui.base.BasePresenter
import com.britevio.familia.ui.base.SchedulerProvider
import com.britevio.familia.ui.main.members.AddMemberItem
import com.britevio.familia.ui.main.members.GroupMember
import com.britevio.familia.ui.main.members.GroupMemberItem
import com.britevio.familia.ui.main.members.JoinGroupItem
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

/**
 * Loads the user's group, downloads the members' avatars, looks up their addresses and shows
 * them in the list and, once the map is ready, on the map.
 */
class LocationPresenter(
    private val api: CommService,
    private val settings: SettingsProvider,
    private val avatarProvider: AvatarProvider,
    val avatarUpdater: AvatarUpdater,
    val addressResolver: LocationAddressResolver,
    val navigator: MainNavigator,
    private val schedulers: SchedulerProvider
) : BasePresenter<LocationView>() {

    /**
     * Lets MembersAddressMapper run one address lookup per member. Each apply builds a
     * LocationMemberMapper around this instance and returns its source of the member.
     */
    class AddressLookup(val addressResolver: LocationAddressResolver) : Function<GroupMember, ObservableSource<GroupMember>> {
        override fun apply(member: GroupMember) = LocationMemberMapper(this).apply(member)
    }

    override fun bindEvents(view: LocationView): Observable<Unit> {
        // The group is fetched once per subscription. Any error from the fetch or the avatar
        // update is logged and ends this stream without items, so the list and map stay as they
        // were while the click streams keep working. An empty user list also yields nothing,
        // because MembersAddressMapper returns an empty stream.
        val members = api.getGroup().toObservable()
            .doOnNext { settings.setGroupId(it.data.id) }
            // avatars are downloaded before the members read their uris
            .flatMap { AvatarUpdateMapper(this).apply(it).andThen(Observable.just(it)) }
            .doOnError(AvatarUpdateErrorLogger)
            .onErrorResumeNext(Observable.empty())
            .map { response -> response.data.users.map { toMember(it) } }
            .flatMap(MembersAddressMapper(this))
            // the user first, the others in the server's order
            .map { list -> list.sortedByDescending { it.me } }
            .observeOn(schedulers.mainThread())
            .doOnNext { view.groupMembers(it.map(::GroupMemberItem) + AddMemberItem() + JoinGroupItem()) }
        // Emits only once both the members and mapReady have emitted. After that, every new value
        // from either one redraws the map with the latest list, so members that load before the
        // map is ready are drawn when it becomes ready.
        val map = Observable.combineLatest(members, view.mapReady(), BiFunction<List<GroupMember>, Unit, Unit> { list, _ ->
            view.updateMapLocations(list)
            // setMe is called only when the user is in the list.
            list.firstOrNull { it.me }?.let { view.setMe(it) }
        })
        // Each clicked item is handed to ItemClickHandler. flatMap lets several click results run
        // at once.
        val clicks = view.itemClicked().flatMap(ItemClickHandler(this, view))
        // A marker without a title or snippet still shows the snackbar, with that part left blank.
        val markers = view.markerClicked().map { view.showMarkerSnackbar(it.title.orEmpty(), it.snippet.orEmpty()) }
        // Disposing this single subscription stops the map updates, item clicks and marker clicks
        // together.
        return map.mergeWith(clicks).mergeWith(markers)
    }

    /**
     * me is true only when the user's id matches the stored userId. The location stays null when
     * the server sends none.
     */
    private fun toMember(user: GroupResponse.GroupData.GroupUser) = GroupMember(
        user.id, user.name, avatarProvider.getAvatarUri(user.id), user.location?.let { toLocation(it) },
        me = user.id == settings.userId)
}
