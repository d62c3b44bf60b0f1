/*
 * Runs the registration request for a given name, using the username and password held in the
 * login context.
 */
package com.britevio.familia.ui.setup

import com.britevio.familia.comm.RegisterResult
import com.britevio.familia.ui.settings.ProfileView
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class RegisterMapper(
    val presenter: NamePresenter,
    val view: ProfileView
) : Function<String, Observable<RegisterResult>> {

    override fun apply(name: String): Observable<RegisterResult> {
        val username = presenter.loginContextProvider
            .getContext().username
        val password = presenter.loginContextProvider
            .getContext().password
        
        // The side effects run in order. Success saves the account and navigates. On error, the
        // error consumer reports first, and then onErrorReturn swaps in the fallback so the outer
        // click stream in NamePresenter does not terminate.
        return presenter.api
            .register(username, password, name)
            .toObservable()
            .doOnNext(AuthSuccessConsumer(this, name, username, password))
            .doOnError(AuthErrorConsumer(this))
            .onErrorReturn(AuthFallbackMapper)
    }
}
