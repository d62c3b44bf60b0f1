package com.britevio.familia.ui.login

import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import com.britevio.familia.R
import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.login.LoginNavigator.Destination
import com.britevio.familia.ui.main.MainActivity
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.permissions.PermissionsFragment
import com.britevio.familia.ui.setup.DeviceAdminFragment
import com.britevio.familia.ui.setup.EmailWhyController
import com.britevio.familia.ui.setup.LoginEmailController
import com.britevio.familia.ui.setup.LoginPasswordController
import com.britevio.familia.ui.setup.SetupFragment
import com.britevio.familia.ui.signin.RegisterFragment

class LoginNavigatorImpl(
    private val mainFragment: LoginMainFragment,
    private val permissions: PermissionChecker,
    private val settingsProvider: SettingsProvider
) : LoginNavigator {

    /**
     * Opens the screen that follows the step given in from.
     */
    override fun navigate(from: Destination) {
        when (from) {
            Destination.EMAIL -> addFragment(LoginPasswordController())
            Destination.PASSWORD -> {
                addFragment(SetupFragment())
            }
            // Location permission is checked before device admin, the same order
            // navigateToNextStep uses.
            Destination.NAME -> when {
                !permissions.hasLocationPermission() -> addFragment(PermissionsFragment())
                needsDeviceAdmin() -> addFragment(DeviceAdminFragment())
                else -> {
                    finishToMain()
                }
            }
            Destination.LOCATION -> {
                if (needsDeviceAdmin()) {
                    addFragment(DeviceAdminFragment())
                } else {
                    finishToMain()
                }
            }
            Destination.ADMIN -> {
                finishToMain()
            }
        }
    }


    override fun navigateToWelcome() {
        // Clears the logged-in flag before showing the login form.
        settingsProvider.setLoggedIn(false)

        replaceFragment(LoginFragment())
    }

    override fun navigateToRegister() {
        addFragment(RegisterFragment())
    }

    override fun ensureOnboarding() {
        // Pops back to the email entry, keeping it; returns false when nothing was popped, and
        // then onboarding continues from the next unfinished step.
        val activity = mainFragment.activity!!
        if (!activity.supportFragmentManager.popBackStackImmediate(
                LoginEmailController::class.java.simpleName,
                0
            )
        ) {
            navigateToNextStep()
        }
    }


    override fun navigateToSignup() {
        addFragment(LoginEmailController())
    }

    override fun navigateToNextStep() {

        // Marks the user logged in, then picks the first unfinished step: email, location, device
        // admin, then main.
        settingsProvider.setLoggedIn(true)
        when {
            settingsProvider.username.isBlank() -> {
                replaceFragment(LoginEmailController())
            }
            !permissions.hasLocationPermission()
            -> {
                replaceFragment(PermissionsFragment())
            }
            needsDeviceAdmin() -> {
                replaceFragment(DeviceAdminFragment())
            }
            else -> {
                finishToMain()
            }
        }
    }

    override fun finishToMain() {
        mainFragment.activity?.apply {
            startActivity(Intent(this, MainActivity::class.java).apply {
                // Starts a fresh task so Back cannot return to the login screens; does nothing
                // when the fragment is detached.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            finish()
        }
    }

    override fun goBack() {
        mainFragment.activity!!.supportFragmentManager.popBackStack()
    }


    /**
     * Device admin is requested only below API 23 and only while not yet enabled.
     */
    override fun needsDeviceAdmin() =
        !settingsProvider.isDeviceAdminEnabled() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M

    /**
     * activity!! throws when the fragment is detached, as in the other transaction helpers.
     */
    private fun showFragmentAnimated(fragment: Fragment) = mainFragment.activity!!
        .supportFragmentManager.beginTransaction().apply {
        // animations only apply to operations added after this call
        setCustomAnimations(
            R.anim.abc_popup_enter,
            R.anim.abc_popup_exit
        )
        // Tag and back-stack name are the simple class name, which ensureOnboarding relies on to
        // pop by name.
        add(R.id.controller_container, fragment, fragment.javaClass.simpleName)
        addToBackStack(fragment.javaClass.simpleName)
    }.commit()

    private fun replaceFragment(fragment: Fragment) = mainFragment.activity!!
        .supportFragmentManager.beginTransaction().apply {
        // Replace removes what is in the container, yet Back restores it because the transaction
        // is on the back stack.
        replace(R.id.controller_container, fragment, fragment.javaClass.simpleName)
        addToBackStack(fragment.javaClass.simpleName)
    }.commit()


    override fun showEmailWhy() {
        showFragmentAnimated(EmailWhyController())
    }

    /**
     * Add stacks over the current screen; commit runs later, unlike popBackStackImmediate.
     */
    private fun addFragment(controller: Fragment) =
        mainFragment.activity!!.supportFragmentManager.beginTransaction().apply {
            add(R.id.controller_container, controller, controller.javaClass.simpleName)
            addToBackStack(controller.javaClass.simpleName)
        }.commit()
}
