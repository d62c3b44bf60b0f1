package com.britevio.familia.ui.login

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.functions.Function

class LoginRequestFlow(
	val settingsModule: LoginPresenter,
	val presenter: LoginView
) : Function<Triple<String, String, Activity>, Observable<Unit>> {
	@Suppress("unused")
	override fun apply(v1: Triple<String, String, Activity>): Observable<Unit> {
		val (email, password, activity) = v1
		return settingsModule.api.login(
			email,
			password,
			settingsModule.settings.deviceId
		)
			.toObservable()
			.flatMap(LoginResponseHandler(this, email, password))
			.map(LoginNameSaver(this))
	}
}
