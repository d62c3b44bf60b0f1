/*
 * Handles a successful registration. It stops the Next progress, stores the returned token and id
 * plus the entered name, username and hashed password in settings, and then moves the login flow
 * to the name destination.
 */
package com.britevio.familia.ui.setup

import com.britevio.familia.Utils
import com.britevio.familia.comm.RegisterResult
import com.britevio.familia.ui.login.LoginNavigator
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class AuthSuccessConsumer(
    private val mapper: RegisterMapper,
    private val name: String,
    private val username: String,
    private val password: String
) : Consumer<RegisterResult> {

    override fun accept(response: RegisterResult) {
        Timber.d("Got response $response")

        mapper.view.hideNextProgress()
        mapper.presenter.settings.apply {
            accessToken = response.accessToken
            userId = response.id
            // The qualified this is needed because the settings receiver has its own name,
            // username and password properties, which would otherwise shadow the constructor
            // values.
            this.name = this@AuthSuccessConsumer.name
            this.username = this@AuthSuccessConsumer.username
            // Settings receive the MD5 digest from Utils.getMD5, not the password as typed.
            this.password = Utils.getMD5(this@AuthSuccessConsumer.password)
        }
                
        mapper.presenter.navigator
                .navigate(LoginNavigator.Destination.NAME)
    }
}
