package com.britevio.familia.ui.signin

/**
 * The screen LoginNavigatorImpl opens for a user who still has to log in or finish setup.
 */
typealias RegisterFragment = LoginFragment
