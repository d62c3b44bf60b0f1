package com.britevio.familia.ui.login

import com.britevio.familia.ui.setup.SetupView
import io.reactivex.Observable

/**
 * [LoginView] updates the View's state to reflect user input and errors.
 */
interface LoginView : SetupView {

    fun signupClicks(): Observable<Unit>

    /**
     * One-shot reads of the current text; use the Changes methods to follow edits.
     */
    fun emailText(): Observable<String>

    fun passwordText(): Observable<String>

    fun showTimeoutError()

    fun showLoginError()

    fun passwordChanges(): Observable<String>
    fun emailChanges(): Observable<String>
}
