package com.britevio.familia.ui.login

import android.view.View

/**
 * [ErrorRetryListener] returns the user to the email input on login error.
 */
internal class ErrorRetryListener(private val fragment: LoginFragment) : View.OnClickListener {

    /**
     * Retry only refocuses the email field; it does not resend the login.
     */
    override fun onClick(view: View) {
        fragment.emailEdit.requestFocus()
    }
}
