/*
 * Turns one (email, password, activity) triple into a login call. The API result becomes an
 * Observable, and LoginResponseHandler stores the session and yields an avatar Uri.
 * NameNavigationConsumer then maps that Uri to Unit.
 */
package com.britevio.familia.ui.login

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.functions.Function

class LoginRequestFlow(
	val presenter: LoginPresenter,
	val view: LoginView
) : Function<Triple<String, String, Activity>, Observable<Unit>> {
	override fun apply(request: Triple<String, String, Activity>): Observable<Unit> {
		val (email, password, activity) = request
		return presenter.api.login(
			email,
			password,
			presenter.settings.deviceId
		)
			.toObservable()
			.flatMap(LoginResponseHandler(this, email, password))
			.map(NameNavigationConsumer(this))
	}
}
