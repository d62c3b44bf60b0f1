package com.britevio.familia.ui.login

import android.net.Uri
import io.reactivex.functions.Function

class LoginNameSaver(
	private val loginModule: LoginRequestFlow
) : Function<Uri, Unit> {
	override fun apply(it: Uri) {
		loginModule.settingsModule.navigator.navigate(LoginNavigator.Destination.NAME)
	}
}
