package com.britevio.familia.ui.settings

import android.Manifest
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import com.britevio.familia.R
import com.britevio.familia.SettingsProvider
import com.britevio.familia.TestApp
import com.britevio.familia.activity.AboutActivity
import com.britevio.familia.admin.FamiliaDeviceAdminReceiver
import com.britevio.familia.stub.StubServer
import com.britevio.familia.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var userId: String

    @Before
    fun setUp() {
        TestApp.start()
        userId = TestApp.signUp("Cat")
    }

    /** Opens the Settings tab of the launcher activity, as the bottom navigation does. */
    private fun settingsTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_settings
        ShadowLooper.idleMainLooper()
        return main
    }

    private fun <A : FragmentActivity> open(from: MainActivity, entry: Int, type: Class<A>): A {
        from.findViewById<View>(entry).performClick()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    private fun FragmentActivity.pref(key: Int): CheckBoxPreference =
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment).findPreference(getString(key))!!

    @Test
    fun settingsShowTheAccountAndSendReportChoicesToTheServer() {
        StubServer.user(userId).emailReports = true
        val screen = open(settingsTab(), R.id.settings_entry, SettingsActivity::class.java)
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment

        val username = TestApp.get<SettingsProvider>().username
        assertEquals("Logged in as $username", fragment.findPreference<Preference>("acc")!!.summary)
        assertTrue(screen.pref(R.string.pref_email_reports).isChecked)
        assertFalse(screen.pref(R.string.pref_auto_rep).isChecked)

        screen.pref(R.string.pref_auto_rep).performClick()
        screen.pref(R.string.pref_email_reports).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(StubServer.user(userId).autoReport)
        assertFalse(StubServer.user(userId).emailReports)
        assertTrue(screen.pref(R.string.pref_auto_rep).isChecked)
        assertFalse(screen.pref(R.string.pref_email_reports).isChecked)
    }

    @Test
    fun advancedSecurityFollowsTheDeviceAdminAndTakePicturesAsksForTheCamera() {
        val admin = ComponentName(app, FamiliaDeviceAdminReceiver::class.java)
        val policy = app.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val screen = controller.get()
        val security = screen.pref(R.string.pref_allow_advanced_security)
        assertFalse(security.isChecked)

        security.performClick()
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.action)
        assertEquals(admin, request.getParcelableExtra<ComponentName>(DevicePolicyManager.EXTRA_DEVICE_ADMIN))

        shadowOf(policy).setActiveAdmin(admin)
        controller.pause().stop().start().resume()
        assertTrue(security.isChecked)
        security.performClick()
        assertFalse(policy.isAdminActive(admin))
        assertFalse(security.isChecked)

        screen.pref(R.string.pref_take_pictures).performClick()
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(screen).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun profileSavesTheNameOnTheServerAndBackReloadsIt() {
        val main = settingsTab()
        main.findViewById<View>(R.id.profile_entry).performClick()
        ShadowLooper.idleMainLooper()
        val name = main.findViewById<EditText>(R.id.name_edit)
        assertEquals("Cat", name.text.toString())

        name.setText("Catherine")
        main.findViewById<View>(R.id.next_button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Catherine", StubServer.user(userId).name)
        assertEquals("Catherine", TestApp.get<SettingsProvider>().name)

        name.setText("typo")
        main.onBackPressed()
        assertEquals("Catherine", main.findViewById<EditText>(R.id.name_edit).text.toString())
        assertFalse(main.isFinishing)
    }

    @Test
    fun aboutShowsTheManifestVersion() {
        val about = open(settingsTab(), R.id.about_entry, AboutActivity::class.java)
        assertEquals("Version 1.0", about.findViewById<TextView>(R.id.version).text.toString())
    }
}
