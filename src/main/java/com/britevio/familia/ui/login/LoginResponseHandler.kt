package com.britevio.familia.ui.login

import android.net.Uri
import com.britevio.familia.Utils
import com.britevio.familia.comm.LoginResult
import com.britevio.familia.comm.LoginResultError
import com.britevio.familia.comm.LoginResultSuccess
import com.britevio.familia.comm.LoginResultUnauthorized
import io.reactivex.Observable
import io.reactivex.functions.Function
import timber.log.Timber

class LoginResponseHandler(
	private val loginModule: LoginRequestFlow,
	private val username: String,
	private val password: String
) : Function<LoginResult, Observable<Uri>> {
	override fun apply(response: LoginResult): Observable<Uri> {
		return when (response) {
			is LoginResultSuccess -> {
				Timber.d("Got response $response")
				val accessToken = response.accessToken
				loginModule.settingsModule.settings.accessToken = accessToken
				loginModule.settingsModule.settings.userId = response.id
				loginModule.settingsModule.settings.name = response.name
				loginModule.settingsModule.settings.username = username
				val md5 = Utils.getMD5(password)
				loginModule.settingsModule.settings.password = md5
				if (response.avatar.isNotBlank()) {
					loginModule.settingsModule.downloader.downloadAvatar(
						response.avatar,
						loginModule.settingsModule.avatarProvider.getAvatarFile(response.id)
					)
						.onErrorReturnItem(Uri.EMPTY)
				} else {
					Observable.just(Uri.EMPTY)
				}
			}
			LoginResultUnauthorized -> {
				loginModule.presenter.showLoginError()
				loginModule.presenter.hideNextProgress()
				Observable.empty()
			}
			LoginResultError -> {
				loginModule.presenter.showTimeoutError()
				loginModule.presenter.hideNextProgress()
				Observable.empty()
			}
		}
	}
}
