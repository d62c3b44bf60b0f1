/*
 * Runnable that posts a UiThreadTask to the UI thread of the fragment's activity. The fragment
 * must be attached to an activity when it runs.
 */
package com.britevio.familia.ui.signin

internal class ActivityPoster(val fragment: LoginFragment) : Runnable {
    override fun run() {
        fragment.activity!!.runOnUiThread(UiThreadTask(this))
    }
}
