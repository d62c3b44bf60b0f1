/*
 * Exercises MainActivity's bottom navigation and its Family, Invite and Join screens against the
 * stub server. Each test first builds accounts through member, which signs up, optionally joins a
 * group by code and reports a location. The activity is then opened with fine location granted and
 * the main looper idled, so it loads that data. Views are found by id or by exact visible text
 * through a depth-first search of the window. The map is read through getMapAsync, and its
 * markers, circles and marker click listener are then checked alongside rows, started intents and
 * the stub server's records.
 */
package com.britevio.familia.ui.main

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.britevio.familia.R
import com.britevio.familia.SettingsProvider
import com.britevio.familia.TestApp
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.avatar.AvatarUpdater
import com.britevio.familia.avatar.UserWithAvatar
import com.britevio.familia.comm.CommService
import com.britevio.familia.location.toLocationParameters
import com.britevio.familia.stub.StubServer
import com.britevio.familia.ui.groupjoin.InviteFragment
import com.britevio.familia.ui.groupjoin.JoinFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowGeocoder

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * lazy, so TestApp.get runs after setUp has called TestApp.start rather than when the test
     * instance is built.
     */
    private val api by lazy { TestApp.get<CommService>() }

    @Before
    fun setUp() = TestApp.start()

    /** Signs up [name] (with a location unless null) and returns its id and its group's code. */
    private fun member(name: String, latitude: Double?, code: String? = null): Pair<String, String> {
        val id = TestApp.signUp(name)
        // Joins before reporting and fetching the code, so the returned code is that of the joined
        // group.
        code?.let { api.joinGroup(it).blockingGet() }
        latitude?.let {
            // Accuracy 30 is what the map circles' radii are checked against, and the current time
            // makes the row read Just now.
            api.reportLocation(Location("gps").apply { this.latitude = it; longitude = 14.4; accuracy = 30f; time = System.currentTimeMillis() }.toLocationParameters()).blockingAwait()
        }
        return id to api.getInvitationCode().blockingGet()
    }

    private fun start(): ActivityController<MainActivity> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Idles after setup so work the activity posted to the main looper runs before the test
        // reads the screen.
        return Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().also { idle() }
    }

    private fun open() = start().get()

    /** The map the Family tab draws on, as the map stand-in hands it out. */
    private fun MainActivity.map(): GoogleMap {
        // The callback may run later, so its map is collected and read after idling; map[0] throws
        // if the callback never ran.
        val map = mutableListOf<GoogleMap>()
        (shown() as LocationFragment).mapFragment.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(ready: GoogleMap) { map.add(ready) }
        })
        idle()
        return map[0]
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun MainActivity.tab(id: Int) {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        idle()
    }

    /**
     * childCount counts only the rows the RecyclerView has laid out, not every adapter item.
     */
    private fun MainActivity.rows() = findViewById<RecyclerView>(R.id.group_members_list).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns the first TextView, depth-first, whose text matches exactly, or null when none does.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(text) }.firstOrNull()
        else -> null
    }

    private fun MainActivity.click(text: String) {
        // The !! makes the test fail at once when no view shows the text.
        window.decorView.find(text)!!.performClick()
        idle()
    }

    @Test
    fun bottomNavigationOpensFamilySafetyAndSettings() {
        member("Anna", null)
        val main = open()
        assertTrue(main.shown() is LocationFragment)
        main.tab(R.id.action_safety)
        assertTrue(main.shown() is SafetyFragment)
        main.tab(R.id.action_settings)
        assertTrue(main.shown() is ConfigurationFragment)
        main.tab(R.id.action_family)
        assertTrue(main.shown() is LocationFragment)
    }

    @Test
    fun familyShowsTheGroupOnListAndMapDownloadsAvatarsAndItsRowsOpenInviteAndJoin() {
        val (anna, code) = member("Anna", 50.1)
        // Ben joins Anna's group and signs up last, so the screen runs as Ben. The rows list Ben,
        // then Anna, then the two action rows, and the markers follow the same order at 50.2 and
        // 50.1.
        member("Ben", 50.2, code)
        val main = open()

        assertEquals(listOf("Ben", "Anna"), main.rows().take(2).map { it.text(R.id.member_name) })
        assertEquals(listOf("Invite a member", "Join a group"), main.rows().drop(2).map { (it as TextView).text.toString() })
        val map = main.map()
        assertEquals(listOf(50.2, 50.1), map.markers.map { it.position!!.latitude })
        // Both radii equal the 30 m accuracy that member reported.
        assertEquals(listOf(30.0, 30.0), map.circles.map { it.radius })
        map.markerClickListener!!.onMarkerClick(map.markers[0])
        idle()
        // Clicking Ben's marker shows a view reading My phone: followed by the marker's snippet.
        assertTrue(main.window.decorView.find("My phone: ${map.markers[0].snippet}") != null)

        main.click("Invite a member")
        assertTrue(main.shown() is InviteFragment)
        // Back to Family first, since Invite replaced it in the container.
        main.tab(R.id.action_family)
        main.click("Join a group")
        assertTrue(main.shown() is JoinFragment)

        // Robolectric's default graphics can't decode an avatar file in a row, so the download runs last.
        val jpeg = byteArrayOf(1, 2, 3)
        StubServer.setAvatar(anna, jpeg)
        // updateAvatars fetches from the given path, and the bytes end up in the file
        // AvatarProvider names for Anna.
        TestApp.get<AvatarUpdater>().updateAvatars(listOf(UserWithAvatar(anna, "/avatars/$anna.jpeg"))).blockingAwait()
        assertTrue(TestApp.get<AvatarProvider>().getAvatarFile(anna).readBytes().contentEquals(jpeg))
    }

    @Test
    fun familyMenuClearHistoryEmptiesTheMap() {
        member("Anna", 50.1)
        val main = open()
        val map = main.map()
        assertEquals(listOf(1, 1), listOf(map.markers.size, map.circles.size))
        // The options menu is built into a RoboMenu through onCreatePanelMenu, as the system does
        // before showing it.
        val menu = RoboMenu(main).also { main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, it) }
        val item = menu.findItem(R.id.clear_history)!!
        assertEquals("Clear history", item.title.toString())
        assertTrue(main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item))
        // The same map object read before now holds no markers and no circles.
        assertEquals(listOf(0, 0), listOf(map.markers.size, map.circles.size))
    }

    @Test
    fun inviteShowsTheCodeSharesItRetriesAfterAnErrorAndGoesBack() {
        val (_, code) = member("Anna", null)
        val main = open()
        val settings = TestApp.get<SettingsProvider>()
        val token = settings.accessToken
        // With the token cleared, the invitation request fails and the error text shows; restoring
        // it lets Retry load the code.
        settings.accessToken = ""
        main.click("Invite a member")
        assertTrue(main.window.decorView.find(main.getString(R.string.invitation_code_error)) != null)
        settings.accessToken = token
        main.click(main.getString(R.string.retry))
        // The code is shown split after three characters, so ABC123 would read ABC-123.
        assertEquals("${code.take(3)}-${code.drop(3)}", main.findViewById<TextView>(R.id.invite_code).text.toString())

        main.click("Share")
        // Share starts a chooser wrapping an ACTION_SEND intent whose text contains the split
        // code.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("${code.take(3)}-${code.drop(3)}"))

        main.findViewById<View>(R.id.back_toolbar_button).performClick()
        idle()
        // Back from Invite lands on ConfigurationFragment.
        assertTrue(main.shown() is ConfigurationFragment)
    }

    @Test
    fun joinMasksTheCodeJoinsTheInvitersGroupShowsErrorsAndGoesBack() {
        val (anna, code) = member("Anna", 50.1)
        // Ben signs up last without joining, so he starts in a group of his own and the screen
        // runs as him.
        val ben = member("Ben", null).first
        val main = open()
        main.click("Join a group")
        val editor = main.findViewById<EditText>(R.id.join_code)
        val join = main.findViewById<View>(R.id.join_button)
        // Five characters keep Join disabled; six are upper-cased, split as ABC-123 and enable it.
        editor.setText("abc12")
        assertFalse(join.isEnabled)
        editor.setText("abc123")
        assertEquals("ABC-123", editor.text.toString())
        assertTrue(join.isEnabled)
        join.performClick()
        idle()
        // That code fails here, so join_error shows and the two users stay in separate groups.
        assertTrue(main.window.decorView.find(main.getString(R.string.join_error)) != null)
        assertNotEquals(StubServer.user(anna).groupId, StubServer.user(ben).groupId)

        // The real code typed in lower case is accepted, and Ben ends up in Anna's group.
        editor.setText(code.lowercase())
        join.performClick()
        assertEquals(StubServer.user(anna).groupId, StubServer.user(ben).groupId)
        main.tab(R.id.action_family)
        assertEquals(listOf("Ben", "Anna"), main.rows().take(2).map { it.text(R.id.member_name) })

        main.click("Join a group")
        main.findViewById<View>(R.id.back_toolbar_button).performClick()
        idle()
        assertTrue(main.shown() is ConfigurationFragment)
    }

    @Test
    fun memberRowsPutMeFirstShowABlankNameAsYouAndHideAMissingLocation() {
        val code = member("Anna", 50.1).second
        member("", null, code)
        val rows = open().rows()
        // The blank-named member signed up last, so the first row reads You. Without a location,
        // its place and time are INVISIBLE, which keeps their space in the row.
        assertEquals(listOf("You", "Anna"), rows.take(2).map { it.text(R.id.member_name) })
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE), listOf(R.id.member_location, R.id.member_time).map { rows[0].findViewById<View>(it).visibility })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.member_location, R.id.member_time).map { rows[1].findViewById<View>(it).visibility })
        // Anna's report carried the current time, so her row reads Just now.
        assertEquals("Just now", rows[1].text(R.id.member_time))
    }

    @Test
    fun withoutAGeocoderTheMembersStillShow() {
        // Makes Geocoder.isPresent() report false, so the rows must show without a geocoder.
        ShadowGeocoder.setIsPresent(false)
        member("Anna", 50.1)
        assertEquals("Anna", open().rows()[0].text(R.id.member_name))
    }

    @Test
    fun familyReopenedAfterStopShowsTheNewLocationOnListAndMap() {
        member("Anna", 50.1)
        val controller = start()
        // Reported while the activity is already shown, with time 1, one millisecond after the
        // epoch.
        api.reportLocation(Location("gps").apply { latitude = 50.3; longitude = 14.4; time = 1 }.toLocationParameters()).blockingAwait()
        // A full stop and restart must reload the group: only a 50.3 marker remains, and the row
        // time no longer reads Just now.
        controller.pause().stop().start().resume()
        idle()
        assertEquals(listOf(50.3), controller.get().map().markers.map { it.position!!.latitude })
        assertTrue(controller.get().rows()[0].text(R.id.member_time) != "Just now")
    }
}
