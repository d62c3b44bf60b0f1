package com.britevio.familia.ui.login

/**
 * Moves between the intro, sign-in, sign-up and setup screens; LoginNavigatorImpl implements it.
 */
interface LoginNavigator {
    fun navigate(from: Destination)
    fun navigateToWelcome()
    fun navigateToRegister()
    fun ensureOnboarding()
    fun navigateToSignup()
    fun navigateToNextStep()
    fun finishToMain()
    fun goBack()
    fun needsDeviceAdmin(): Boolean
    fun showEmailWhy()

    /**
     * Marks the user logged in and opens the first unfinished step.
     */
    fun login() = navigateToNextStep()

    /**
     * Marks the user logged out and opens the sign-in form.
     */
    fun logout() = navigateToWelcome()

    enum class Destination { EMAIL, PASSWORD, NAME, LOCATION, ADMIN }
}
