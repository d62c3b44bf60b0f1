/*
 * Walks the onboarding screens the way the launcher opens them. MainActivity is started with
 * ACTION_MAIN, and the LoginActivity it starts is built from that intent. Each test then clicks
 * through fragments, reading the top one from the activity's fragment manager after every step.
 * Clicks idle the main looper, so fragment transactions and stub server replies settle before
 * assertions. The checks cover which screen comes next, what SettingsProvider and the stub server
 * hold, the snackbar text, the permission request and the activity started. One test points the
 * base URL at a closed port and restores StubServer.url() in finally.
 */
package com.britevio.familia.ui

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.britevio.familia.R
import com.britevio.familia.SettingsProvider
import com.britevio.familia.TestApp
import com.britevio.familia.Utils
import com.britevio.familia.admin.FamiliaDeviceAdminReceiver
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.comm.CommService
import com.britevio.familia.stub.StubServer
import com.britevio.familia.ui.login.LoginActivity
import com.britevio.familia.ui.main.MainActivity
import com.britevio.familia.ui.permissions.PermissionsFragment
import com.britevio.familia.ui.setup.DeviceAdminFragment
import com.britevio.familia.ui.setup.LoginEmailController
import com.britevio.familia.ui.setup.LoginPasswordController
import com.britevio.familia.ui.setup.SetupFragment
import com.britevio.familia.ui.signin.RegisterFragment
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
import org.robolectric.android.controller.ActivityController
import java.net.ServerSocket
import com.britevio.familia.ui.login.LoginFragment as SignInFragment

/** J1-J5 and J16: the onboarding screens from the launcher against the stub server. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * These are getters, so each read goes through RuntimeEnvironment and TestApp at the time of
     * use; a stored value would be read while the test instance is built, before setUp runs
     * TestApp.start.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val settings get() = TestApp.get<SettingsProvider>()
    /**
     * Set only by launch, so each test calls launch before touching activity.
     */
    private lateinit var login: ActivityController<LoginActivity>
    private val activity get() = login.get()

    @Before
    fun setUp() = TestApp.start()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the app as the launcher does and follows it to the intro. */
    private fun launch(): Fragment {
        // setup() takes MainActivity through create, start and resume. The LoginActivity intent it
        // starts is handed over by nextStartedActivity, which also removes it from the queue.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        idle()
        return top()
    }

    /**
     * The fragment added last counts as the current screen.
     */
    private fun top() = activity.supportFragmentManager.fragments.last()

    /**
     * Idles after the click so the transaction or server reply settles, then returns whatever is
     * on top. This lets calls chain along the flow and yields the same instance when a click does
     * not move on.
     */
    private fun Fragment.click(id: Int): Fragment {
        requireView().findViewById<View>(id).performClick()
        idle()
        return top()
    }

    /**
     * No idle follows, so checks right after typing see only what the screen changes
     * synchronously.
     */
    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    private fun Fragment.nextEnabled() = requireView().findViewById<View>(R.id.next_button).isEnabled

    private fun snackbar() = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next one; the !!
     * fails if the intent has no component.
     */
    private fun nextStarted() = shadowOf(activity).nextStartedActivity.component!!.className

    /**
     * The PendingIntents the shadow holds for passive location updates; a non-empty list means
     * tracking was registered.
     */
    private fun passiveRequests() = shadowOf(app.getSystemService(LocationManager::class.java))
        .getLocationUpdatePendingIntents(LocationManager.PASSIVE_PROVIDER)

    private fun grantLocation() = shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)

    @Test
    fun launcherShowsIntroWhenLoggedOutAndStaysOnMainWhenLoggedIn() {
        assertTrue(launch() is RegisterFragment)
        assertFalse(settings.isLoggedIn)
        // After recreation, the manager must hold two fragments with RegisterFragment still on
        // top.
        login.recreate() // as on a rotation
        idle()
        assertEquals(2, activity.supportFragmentManager.fragments.size)
        assertTrue(top() is RegisterFragment)

        // Once an account exists and location is granted, MainActivity opened from the launcher
        // must stay open.
        TestApp.signUp("Ann")
        grantLocation()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        assertFalse(main.isFinishing)
    }

    @Test
    fun introForwardsAccountWithLocationPermissionToMain() {
        TestApp.signUp("Ann")
        // The account exists but is marked logged out, so the launcher still goes through
        // LoginActivity; with location already granted, it finishes and starts MainActivity.
        settings.setLoggedIn(false)
        grantLocation()
        launch()

        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, nextStarted())
    }

    @Test
    fun introOfLoggedOutAccountShowsNameAndContinuesToNextStep() {
        TestApp.signUp("Ann")
        settings.setLoggedIn(false)
        val intro = launch()

        // logged_in_as is formatted with the stored name.
        assertEquals(app.getString(R.string.logged_in_as, "Ann"), intro.requireView().findViewById<TextView>(R.id.username_text).text)
        assertTrue(intro.click(R.id.login_button) is PermissionsFragment)
    }

    @Test
    fun introShowsUsernameWhenNameIsBlank() {
        TestApp.signUp("Ann")
        settings.setLoggedIn(false)
        // A name of only spaces counts as blank, and the intro falls back to the username.
        settings.name = " "

        val text = launch().requireView().findViewById<TextView>(R.id.username_text).text
        assertEquals(app.getString(R.string.logged_in_as, settings.username), text)
    }

    @Test
    fun signInSavesAccountFetchesAvatarAndAsksForLocation() {
        val email = "bob${System.nanoTime()}@example.com"
        // Registered through CommService directly, and the stub is given three avatar bytes for
        // the sign-in to download.
        val id = TestApp.get<CommService>().register(email, "secret", "Bob").blockingGet().id
        StubServer.setAvatar(id, byteArrayOf(1, 2, 3))
        val form = launch().click(R.id.logout_button)
        assertTrue(form is SignInFragment)
        assertFalse(settings.isLoggedIn)

        form.type(R.id.email_edit, email)
        // Three characters leave Next disabled, and six enable it.
        form.type(R.id.password_edit, "sec")
        assertFalse(form.nextEnabled())
        form.type(R.id.password_edit, "secret")
        assertTrue(form.nextEnabled())
        assertTrue(form.click(R.id.next_button) is PermissionsFragment)

        assertEquals(id, settings.userId)
        assertEquals("Bob", settings.name)
        assertEquals(email, settings.username)
        // The password is kept as Utils.getMD5 of what was typed, not as typed.
        assertEquals(Utils.getMD5("secret"), settings.password)
        assertTrue(settings.accessToken.isNotBlank())
        assertArrayEquals(byteArrayOf(1, 2, 3), TestApp.get<AvatarProvider>().getAvatarFile(id).readBytes())
    }

    @Test
    fun wrongPasswordShowsLoginErrorAndRetryRefocusesEmail() {
        val form = launch().click(R.id.logout_button)
        form.type(R.id.email_edit, "nobody@example.com")
        form.type(R.id.password_edit, "secret")
        // Focus is put on the password first, so the retry action's move to the email field shows
        // in isFocused.
        form.requireView().findViewById<View>(R.id.password_edit).requestFocus()
        form.click(R.id.next_button)

        assertEquals(app.getString(R.string.login_error_message), snackbar().text)
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertTrue(form.requireView().findViewById<View>(R.id.email_edit).isFocused)
        assertTrue(form.nextEnabled())
        // login_rule_2 leads to the email step of sign-up.
        assertTrue(form.click(R.id.login_rule_2) is LoginEmailController)
    }

    @Test
    fun serverFailureShowsTimeoutError() {
        // The closed-port address is in force only while launch builds the screens. The test
        // expects the login sent after restoring it to fail as well, so the address taken while
        // the screens were built stays in use.
        System.setProperty("familia.baseUrl", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        val form = try {
            launch().click(R.id.logout_button)
        } finally {
            System.setProperty("familia.baseUrl", StubServer.url())
        }
        form.type(R.id.email_edit, "ann@example.com")
        form.type(R.id.password_edit, "secret")
        form.click(R.id.next_button)

        // A refused connection is reported with the timeout message, not the login error.
        assertEquals(app.getString(R.string.login_timeout_message), snackbar().text)
    }

    @Test
    fun signUpTakesEmailPasswordAndNameAndRegisters() {
        val email = launch().click(R.id.login_button)
        assertTrue(email is LoginEmailController)
        // "carl" alone leaves Next disabled, while a full address enables it.
        email.type(R.id.email_edit, "carl")
        assertFalse(email.nextEnabled())
        val username = "carl${System.nanoTime()}@example.com"
        email.type(R.id.email_edit, username)
        assertTrue(email.nextEnabled())
        // === checks that back returns to the very same email fragment, not a new one.
        assertTrue(email.click(R.id.email_rule_2).click(R.id.back_button) === email)

        val password = email.click(R.id.next_button)
        assertTrue(password is LoginPasswordController)
        // Three characters are refused and four accepted.
        password.type(R.id.password_edit, "abc")
        assertFalse(password.nextEnabled())
        password.type(R.id.password_edit, "abcd")
        assertTrue(password.nextEnabled())
        val passwordEdit = password.requireView().findViewById<EditText>(R.id.password_edit)
        // Each tap on visibility_image flips inputType between the visible-password and password
        // variations of TYPE_CLASS_TEXT.
        password.click(R.id.visibility_image)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, passwordEdit.inputType)
        password.click(R.id.visibility_image)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, passwordEdit.inputType)

        val name = password.click(R.id.next_button)
        assertTrue(name is SetupFragment)
        name.type(R.id.name_edit, "Carl")
        assertTrue(name.click(R.id.next_button) is PermissionsFragment)

        // The stub stores the typed address as username along with the name, while settings keep
        // the MD5 of the password.
        assertEquals(username, StubServer.user(settings.userId).username)
        assertEquals("Carl", StubServer.user(settings.userId).name)
        assertEquals(Utils.getMD5("abcd"), settings.password)
        assertEquals("Carl", settings.name)
    }

    @Test
    fun takenEmailShowsRegisterErrorAndSavesNothing() {
        val taken = "eve${System.nanoTime()}@example.com"
        TestApp.get<CommService>().register(taken, "secret", "Eve").blockingGet()
        val email = launch().click(R.id.login_button)
        email.type(R.id.email_edit, taken)
        val password = email.click(R.id.next_button)
        password.type(R.id.password_edit, "abcd")
        val name = password.click(R.id.next_button)
        name.type(R.id.name_edit, "Eve")

        // The screen stays on the name step, and the snackbar shows register_error_message.
        assertTrue(name.click(R.id.next_button) is SetupFragment)
        assertEquals(app.getString(R.string.register_error_message), snackbar().text)
        // No token is saved after the refused registration.
        assertEquals("", settings.accessToken)
    }

    @Test
    fun allowRequestsLocationThenRegistersPassiveUpdatesAndOpensMain() {
        TestApp.signUp("Dan")
        settings.setLoggedIn(false)
        val permissions = launch().click(R.id.login_button)
        permissions.click(R.id.permission_button)
        val request = shadowOf(activity).lastRequestedPermission
        // The permission step asks for fine location alone, under request code 901.
        assertEquals(901, request.requestCode)
        assertArrayEquals(arrayOf(ACCESS_FINE_LOCATION), request.requestedPermissions)

        // Granted on the shadow before the result is delivered, so a permission check made while
        // handling the result sees it held.
        grantLocation()
        activity.onRequestPermissionsResult(901, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))

        // Exactly one passive request is registered, then MainActivity is started and the login
        // activity finishes.
        assertEquals(1, passiveRequests().size)
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deniedLocationMovesOnWithoutTracking() {
        TestApp.signUp("Dan")
        settings.setLoggedIn(false)
        launch().click(R.id.login_button).click(R.id.permission_button)
        // A denied result registers no passive updates but still goes on to MainActivity.
        activity.onRequestPermissionsResult(901, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))

        assertTrue(passiveRequests().isEmpty())
        assertEquals(MainActivity::class.java.name, nextStarted())
    }

    @Test
    fun deviceAdminStepAsksSystemForTheReceiver() {
        launch()
        // commitNow runs the transaction at once, so the fragment's request to the system has been
        // started before the next line reads it.
        activity.supportFragmentManager.beginTransaction().add(R.id.controller_container, DeviceAdminFragment()).commitNow()

        val admin = ComponentName(app, FamiliaDeviceAdminReceiver::class.java)
        val asked = shadowOf(activity).nextStartedActivity
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, asked.action)
        assertEquals(admin, asked.getParcelableExtra<ComponentName>(DevicePolicyManager.EXTRA_DEVICE_ADMIN))
        // isDeviceAdminEnabled follows the DevicePolicyManager's active admin: it flips once the
        // shadow lists the receiver, without any write to settings.
        assertFalse(settings.isDeviceAdminEnabled)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(admin)
        assertTrue(settings.isDeviceAdminEnabled)
        // top() is the DeviceAdminFragment just added, and its Next opens MainActivity.
        top().click(R.id.next_button)
        assertEquals(MainActivity::class.java.name, nextStarted())
    }
}
