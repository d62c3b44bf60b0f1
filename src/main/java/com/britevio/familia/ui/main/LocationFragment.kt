/*
 * Shows group members' last known locations on a Google map as avatar pin markers with accuracy
 * circles, alongside a collapsible bottom-sheet list of members. A presenter drives it through
 * LocationView: it listens to mapReady, markerClicked, itemClicked and viewLayoutComplete, and
 * calls back into updateMapLocations, groupMembers, setMe, collapseMemberList and
 * showMarkerSnackbar. The map arrives asynchronously after onViewBound; until onMapReady stores
 * it, every map-dependent call quietly does nothing. GPS updates are registered in onResume and
 * setMe and removed in onPause through one shared listener. The `loaded` flag, set when a camera
 * animation finishes, shortens later animations and stops automatic zooming.
 */
package com.britevio.familia.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.britevio.familia.R
import com.britevio.familia.ui.CircleImageView
import com.britevio.familia.ui.base.BaseFragment
import com.britevio.familia.ui.base.DividerDecoration
import com.britevio.familia.ui.base.bindView
import com.britevio.familia.ui.main.members.GroupMember
import com.britevio.familia.ui.permissions.Permissions
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import util.log.AppLogger
import org.koin.android.ext.android.inject

/**
 * Serves as the LocationView the presenter binds to and as the map's ready callback and
 * marker-click listener.
 */
class LocationFragment : BaseFragment<LocationView, LocationPresenter>(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, LocationView {

    override val layoutId = R.layout.location_fragment
    override val presenter: LocationPresenter by inject()

    private val membersBottomSheet: NestedScrollView by bindView(R.id.bottom_sheet)
    private val dragIndicator: ImageView by bindView(R.id.drag_indicator)
    private val membersList: RecyclerView by bindView(R.id.group_members_list)
    /**
     * Holds the member rows; groupMembers replaces its whole contents on each call.
     */
    private val adapter: GroupAdapter<ViewHolder> = GroupAdapter()

    /**
     * Fed by adapter row clicks in onViewBound; itemClicked exposes it read-only through hide().
     */
    internal val clickSubject: PublishSubject<Item<*>> = PublishSubject.create()
    override fun itemClicked(): Observable<Item<*>> = clickSubject.hide()

    internal val mapFragment: SupportMapFragment by lazy {
        // Resolved lazily on first use, through the child fragment manager by the "map" tag (the
        // layout declares it). The cast throws if no fragment has that tag.
        childFragmentManager.findFragmentByTag("map") as SupportMapFragment
    }

    private val header: View by bindView(R.id.header)

    /**
     * One shared instance, so the listener passed to requestLocationUpdates and
     * requestSingleUpdate is the same one onPause removes. Its callbacks ignore every location, so
     * fixes delivered here are not used by this class.
     */
    private val locationUpdater = DoNothingLocationListener()

    private val permissions: Permissions by inject()

    private var locationMode = AllUsers

    // Replays the ready map to the presenter when it attaches again after a stop.
    private val mapReadySubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    override fun mapReady(): Observable<Unit> = mapReadySubject.hide()

    private val markerClickedSubject: PublishSubject<Marker> = PublishSubject.create()
    override fun markerClicked(): Observable<Marker> = markerClickedSubject.hide()

    /**
     * Filled from the default display on each onResume.
     */
    val displayMetrics = DisplayMetrics()

    /**
     * Null until onMapReady; every use goes through a null check or safe call, so calls made
     * before the map is ready have no effect.
     */
    private var map: GoogleMap? = null
    private lateinit var locationManager: LocationManager
    /**
     * Starts false and becomes true when any camera animation in animateTo or animateToBounds
     * finishes. It cuts animation time from 2000 ms to 500 ms, and once true needToZoom returns
     * false.
     */
    internal var loaded = false

    override fun collapseMemberList() {
        with(BottomSheetBehavior.from(membersBottomSheet)) {
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun locationMode(locationMode: LocationMode) {
        /* Nothing */
    }

    /**
     * Removes every marker and circle from the map. Reached from the clear_history menu item and
     * does nothing before the map is ready.
     */
    internal fun clear() {
        map?.let {
            it.clear()
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // The map is stored before the emission, so subscribers reacting to mapReady already find
        // it non-null.
        this.map = map
        mapReadySubject.onNext(Unit)

        map.uiSettings?.run {
            isZoomControlsEnabled = false
            isCompassEnabled = true
            isMyLocationButtonEnabled = true
        }
        map.setOnMarkerClickListener(this)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        markerClickedSubject.onNext(marker)
        // Returning false lets the map still run its default marker behaviour after the click is
        // forwarded.
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.location, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.clear_history -> {
                clear()
                return true
            }
        }
        // Any item other than clear_history falls through to the superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Uses the same listener instance that onResume and setMe registered.
        locationManager.removeUpdates(locationUpdater)
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // The cast throws if the fragment has no activity, because the safe call then yields null.
        locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Updates come only with permission: GPS provider, at least 10000 ms and 20 m between
        // fixes.
        if (permissions.hasLocationPermission())
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                10000,
                20f,
                locationUpdater
            )
    }

    // Emits once the map view has been laid out; disposing removes the layout listener
    override fun viewLayoutComplete(): Observable<Unit> = Observable.create<Unit> { emitter ->
        mapFragment.view?.let { mapView ->
            val listener = ViewTreeObserver.OnGlobalLayoutListener { emitter.onNext(Unit) }
            // The listener fires on every global layout pass, so subscribers get one value per
            // pass until they dispose. If the map fragment has no view yet, the observable never
            // emits.
            mapView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            emitter.setCancellable { mapView.viewTreeObserver.removeOnGlobalLayoutListener(listener) } }
    }

    @SuppressLint("MissingPermission")
    override fun setMe(me: GroupMember) {
        // Acts only once the map is ready and location permission is held. It asks for one
        // high-accuracy fix, then registers periodic GPS updates.
        map?.let {
            locationManager =
                activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (permissions.hasLocationPermission()) {
                requestInitialLocation()
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    10000,
                    20f,
                    locationUpdater
                )
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestInitialLocation() {
        val criteria = Criteria()
        criteria.horizontalAccuracy = Criteria.ACCURACY_HIGH
        // The single fix is delivered on the activity's main looper; the `!!` throws if the
        // fragment is detached.
        locationManager.requestSingleUpdate(criteria, locationUpdater, activity!!.mainLooper)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // Needed so onCreateOptionsMenu is called and the location menu with clear_history
        // appears.
        setHasOptionsMenu(true)
        // Only starts the async request; onMapReady arrives later.
        initMap()
        membersList.layoutManager = LinearLayoutManager(context)
        membersList.adapter = adapter
        membersList.addItemDecoration(DividerDecoration(R.color.neutral_400, horizontalInset = 32))
        adapter.setOnItemClickListener { item, _ ->
            clickSubject.onNext(item)
        }
        initializeBottomSheet()
    }

    private fun initializeBottomSheet() {
        val behaviour = BottomSheetBehavior.from(membersBottomSheet)
        // The sheet starts collapsed on every view bind.
        behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                animateBottomSheetArrows(slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                /* Nothing */
            }

        })
    }

    private fun animateBottomSheetArrows(offset: Float) {
        // Rotation follows the slide offset: 0 when collapsed gives 0°, 0.5 gives 90°, 1 when
        // fully expanded gives 180°.
        dragIndicator.rotation = 180 * offset
    }

    override fun activity(): Observable<Activity> {
        // Emits the current activity once and completes; the cast throws if the fragment is
        // detached.
        return Observable.just(activity as Activity)
    }

    /**
     * Redraws from scratch on each call. Members without lastSeen are dropped; zero or one
     * remaining go to showSingleLocation (zero leaves the map empty), and two or more are framed
     * together.
     */
    override fun updateMapLocations(users: List<GroupMember>) {
        if (map != null) {
            map?.clear()
            val membersWithLocation = users.filter {
                it.lastSeen != null
            }
            if (membersWithLocation.size < 2) {
                showSingleLocation(membersWithLocation)
            } else {
                showMultipleLocations(membersWithLocation)
            }
        }

    }

    private fun showMultipleLocations(membersWithLocation: List<GroupMember>) {
        // Every member here already has a non-null lastSeen from the caller's filter, so the null
        // branch is not taken and the `!!` below holds.
        val markers = membersWithLocation.map {
            val location = it.lastSeen
            if (location != null)
                createLocationMarker(it, location)
            else
                null
        }
        // Bounds cover every marker position; build() needs at least one point, which the
        // two-member minimum guarantees.
        val latLngBounds = LatLngBounds.Builder()
        markers.forEach {
            latLngBounds.include(it!!.getPosition())
        }
        animateToBounds(latLngBounds.build())
    }

    private fun showSingleLocation(membersWithLocation: List<GroupMember>) {
        // Called with zero or one member; an empty list draws nothing and leaves the camera still.
        if (membersWithLocation.size == 1) {
            val member = membersWithLocation.first()
            if (member.lastSeen != null) {

                val position = createLocationMarker(member, member.lastSeen!!).getPosition()
                // The camera zooms in only while needToZoom allows it; otherwise it just pans.
                animateTo(position, needToZoom())
            }
        }
    }

    override fun showMarkerSnackbar(title: String, snippet: String) {
        Snackbar.make(view!!, getString(R.string.my_phone_marker_message, title, snippet),
            Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Returns true when the map is not ready yet. Example: at startup the camera zoom is 2 and
     * loaded is false, so the result is true and animateTo zooms to 15. After an animation
     * finishes, loaded is true and the user's zoom is kept.
     */
    private fun needToZoom(): Boolean {
        map?.let {

            AppLogger.d("Zoom is ${it.cameraPosition.zoom}")
            return it.cameraPosition.zoom < 10 && !loaded
        }

        return true
    }

    override fun groupMembers(items: List<Item<*>>) {
        adapter.clear()
        adapter.update(items)
    }

    private fun animateToBounds(latLngBounds: LatLngBounds) {
        // Fits the bounds with 150 px of padding on each side.
        val animation = CameraUpdateFactory.newLatLngBounds(latLngBounds, 150)
        map?.animateCamera(animation, if (loaded) 500 else 2000, object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                loaded = true
            }

            override fun onCancel() {
                /* Nothing */
            }
        })
    }

    internal fun animateTo(position: LatLng, zoom: Boolean) {
        AppLogger.d("Animate to position $position")
        // A position of exactly (0, 0) is treated as having no fix, and the camera stays put.
        if (position.latitude != 0.0 || position.longitude != 0.0) {
            AppLogger.d("animating")
            // Zoom level 15 when zooming; otherwise the current zoom is kept.
            val animation = if (zoom) CameraUpdateFactory.newLatLngZoom(position, 15f)
            else
                CameraUpdateFactory.newLatLng(position)
            map?.animateCamera(
                animation, if (loaded) 500 else 2000,
                object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        loaded = true
                    }

                    override fun onCancel() {
                        /* Nothing */
                    }
                }
            )
        }

    }

    private fun initMap() {
        mapFragment.getMapAsync(this)
    }

    private fun getPosition(location: Location): LatLng {
        return LatLng(location.latitude, location.longitude)
    }

    private fun getMarkerBitmapDescriptor(it: GroupMember): BitmapDescriptor {
        return prepareAvatarMarker(it)
    }

    /**
     * Adds the marker, plus an accuracy circle when the fix has one, directly to the map. It
     * returns the options so callers can read the position back. "%tc" formats the fix time as a
     * full date-time string in the default locale.
     */
    internal fun createLocationMarker(user: GroupMember, location: Location): MarkerOptions {
        val position = getPosition(location)
        val millis = location.time
        val date = String.format("%tc", millis)
        // Used only for the accuracy circle; the icon works out its own colour the same way in
        // prepareAvatarMarker.
        var iconColor: Int
        val icon = getMarkerBitmapDescriptor(user)
        val marker = MarkerOptions()
            .position(position)

        val title: String
        if (user.me) {
            title = getString(R.string.my_phone_marker_title)
            iconColor = ContextCompat.getColor(activity!!, R.color.colorPrimary)
        } else {
            title = getString(R.string.last_seen)
            iconColor = user.colorOf()
        }

        // Anchor (0.5, 1) puts the bitmap's bottom centre, the pin tip, on the location.
        marker
            .title(title)
            .snippet(date)
            .icon(icon)
            .anchor(0.5f, 1f)

        map?.addMarker(marker)
        // The circle's radius is the fix's reported accuracy in metres, so a fix with 30 m
        // accuracy draws a 30 m circle.
        if (location.hasAccuracy()) {
            val circle = CircleOptions()
                .center(position)
                .radius(location.accuracy.toDouble())
                .strokeWidth(5f)
                .strokeColor(Color.BLACK + iconColor)
                .fillColor(0x55000000 + iconColor)
            map?.addCircle(circle)

        }
        return marker

    }

    private fun prepareAvatarMarker(user: GroupMember): BitmapDescriptor {
        // The bitmap is 240×240 px. The pin fills it, and a 120 px avatar is drawn at offset (60,
        // 30), so it spans x 60–180 and y 30–150. Its centre (120, 90) matches the circle drawn in
        // prepareMapPinMarker.
        val overlay = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(overlay)
        val iconColor = if (user.me)
            ContextCompat.getColor(activity!!, R.color.colorPrimary)
        else
            user.colorOf()
        prepareMapPinMarker(canvas, iconColor)

        // The view is never attached to a window. It is given a 120×120 layout by hand so that
        // draw() can render it straight onto the canvas.
        val view = CircleImageView(activity!!)
        val size = 120
        view.layout(0, 0, size, size)
        // Without an avatar URI, a placeholder account icon is shown on the member's colour.
        if (user.avatarUri != Uri.EMPTY) {
            view.setImageURI(user.avatarUri)
        } else {
            view.setImageResource(R.drawable.ic_account_circle_black_24px)
            view.setBackgroundColor(iconColor)
        }
        view.setBorderColor(Color.WHITE)
        view.setBorderWidth(2)
        // save/restore keeps the translation from affecting anything drawn later on this canvas.
        canvas.save()
        canvas.translate(size / 2f, size / 4f)
        view.draw(canvas)
        canvas.restore()

        return BitmapDescriptorFactory.fromBitmap(overlay)
    }

    /**
     * Tints the pin drawable to the member's colour across the full 240 px. It then fills a circle
     * of radius 240/2 − 50 = 70 centred at (120, 90), which forms the solid disc behind the
     * avatar.
     */
    private fun prepareMapPinMarker(canvas: Canvas, iconColor: Int) {
        val drawable = ContextCompat.getDrawable(
            activity!!,
            R.drawable.map_pin
        )!!
        val size = 240
        drawable.setBounds(0, 0, size, size)
        val backgroundTint =
            DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(backgroundTint, iconColor)
        backgroundTint.draw(canvas)
        canvas.drawCircle(size / 2f, 90f, (size / 2f - 50), markerPaint(iconColor))
    }

    private fun markerPaint(background: Int): Paint {
        val paint = Paint()
        paint.setStyle(Paint.Style.FILL)
        paint.isAntiAlias = true
        paint.setColor(background)
        return paint
    }

    /**
     * Every callback is empty, so registering this listener only starts provider requests and no
     * result is ever handled.
     */
    inner class DoNothingLocationListener : LocationListener {
        override fun onLocationChanged(location: Location) {
            /* Nothing */
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            /* Nothing */
        }

        override fun onProviderEnabled(provider: String) {
            /* Nothing */
        }

        override fun onProviderDisabled(provider: String) {
            /* Nothing */
        }

    }
}
