package com.britevio.familia.ui.login

import android.view.View

/**
 * [TimeoutRetryListener] returns the user to the email input on timeout.
 */
internal class TimeoutRetryListener(private val fragment: LoginFragment) : View.OnClickListener {

    /**
     * Retry only refocuses the email field; it does not resend the login.
     */
    override fun onClick(view: View) {
        fragment.emailEdit.requestFocus()
    }
}
