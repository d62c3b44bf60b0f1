/*
 * Builds the uncached OkHttpClient for Koin: the scope's Interceptor at application level and
 * AuthInterceptor at network level.
 */
package com.britevio.familia.di

import com.britevio.familia.comm.AuthInterceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Creates the [OkHttpClient] for use by Retrofit. */
internal object OkHttpClientDefinition : (Scope, DefinitionParameters) -> OkHttpClient {
    override fun invoke(@Suppress("UNUSED_PARAMETER") scope: Scope,
                        @Suppress("UNUSED_PARAMETER") parameters: DefinitionParameters)
            : OkHttpClient {

        // Same interceptor chain as the cached client, but no disk cache.
        return OkHttpClient.Builder().apply {
            addInterceptor(scope.get())
            addNetworkInterceptor(AuthInterceptor(scope.get()))
        }.build()
    }
}
