/*
 * Shows an indefinite registration-error snackbar on the fragment's view, whose retry action emits
 * on the fragment's retrySubject through RetryClickListener.
 */
package com.britevio.familia.ui.settings

import com.google.android.material.snackbar.Snackbar
import com.britevio.familia.R

class RegisterErrorSnackbar(val fragment: NameEditFragment<*>) : Runnable {
    override fun run() {
        Snackbar.make(fragment.requireView(), R.string.register_error_message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, RetryClickListener(this))
                .show()
    }
}
