/*
 * Maps a login result to an Observable of the avatar Uri, or to no items at all. On success it
 * writes the token, user id, name, username and a password hash into settings before any avatar
 * work starts. Unauthorized and error results show a view message, hide the progress and complete
 * empty, so no later map stage runs for them.
 */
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
	private val flow: LoginRequestFlow,
	private val username: String,
	private val password: String
) : Function<LoginResult, Observable<Uri>> {
	override fun apply(response: LoginResult): Observable<Uri> {
		return when (response) {
			is LoginResultSuccess -> {
				Timber.d("Got response $response")
				val accessToken = response.accessToken
				flow.presenter.settings.accessToken = accessToken
				flow.presenter.settings.userId = response.id
				flow.presenter.settings.name = response.name
				flow.presenter.settings.username = username
				val md5 = Utils.getMD5(password)
				flow.presenter.settings.password = md5
				// A blank avatar URL skips the download and emits Uri.EMPTY at once, so a
				// successful login still passes an item downstream.
				if (response.avatar.isNotBlank()) {
					// A failed download becomes Uri.EMPTY, so an avatar problem does not fail the
					// login stream after settings are already saved.
					flow.presenter.downloader.downloadAvatar(
						response.avatar,
						flow.presenter.avatarProvider.getAvatarFile(response.id)
					)
						.onErrorReturnItem(Uri.EMPTY)
				} else {
					Observable.just(Uri.EMPTY)
				}
			}
			LoginResultUnauthorized -> {
				flow.view.showLoginError()
				flow.view.hideNextProgress()
				Observable.empty()
			}
			LoginResultError -> {
				flow.view.showTimeoutError()
				flow.view.hideNextProgress()
				Observable.empty()
			}
		}
	}
}
