/*
 * Logs a failed registration call, then shows the registration error and stops the Next button's
 * progress indicator.
 */
package com.britevio.familia.ui.setup

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class AuthErrorConsumer(
    private val mapper: RegisterMapper
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e, "Got access token error")

        mapper.view.showRegisterError()
        mapper.view.hideNextProgress()
    }
}
