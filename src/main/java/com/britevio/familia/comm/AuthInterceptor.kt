package com.britevio.familia.comm

import com.britevio.familia.SettingsProvider
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the saved access token as a bearer token once the user has one. */
class AuthInterceptor(private val settings: SettingsProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = settings.accessToken
        if (token.isNullOrBlank()) {
            return chain.proceed(chain.request())
        }
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
