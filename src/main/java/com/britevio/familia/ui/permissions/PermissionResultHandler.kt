/*
 * Turns each permission result into a presenter call: only code 901 with granted set counts as
 * granted, and any other code or a refusal goes to onPermissionDenied.
 */
package com.britevio.familia.ui.permissions

import io.reactivex.functions.Function

internal class PermissionResultHandler(private val presenter: PermissionsPresenter) : Function<PermissionResult, Unit> {
    override fun apply(t: PermissionResult) {
        handleResult(t)
    }

    fun handleResult(result: PermissionResult) {
        if (result.code == 901 && result.granted) {
            presenter.onPermissionGranted()
        } else {
            presenter.onPermissionDenied()
        }
    }

}
