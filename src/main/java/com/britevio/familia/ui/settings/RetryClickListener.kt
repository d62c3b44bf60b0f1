/*
 * Retry action for RegisterErrorSnackbar: each click emits Unit on the fragment's retrySubject.
 */
package com.britevio.familia.ui.settings

import android.view.View

class RetryClickListener(private val owner: RegisterErrorSnackbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.fragment.retrySubject.onNext(Unit)
    }
}
