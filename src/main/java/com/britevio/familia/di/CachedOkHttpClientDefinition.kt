/*
 * Builds an OkHttpClient for Koin that adds the scope's Interceptor at application level. It wraps
 * another scope-resolved dependency in AuthInterceptor at network level and caches responses on
 * disk.
 */
package com.britevio.familia.di

import com.britevio.familia.comm.AuthInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Creates the [OkHttpClient] with a disk cache for use by Retrofit. */
internal object CachedOkHttpClientDefinition : (Scope, DefinitionParameters) -> OkHttpClient {
    override fun invoke(@Suppress("UNUSED_PARAMETER") scope: Scope,
                        @Suppress("UNUSED_PARAMETER") parameters: DefinitionParameters)
            : OkHttpClient {

        return OkHttpClient.Builder().apply {
            addInterceptor(scope.get())
            addNetworkInterceptor(AuthInterceptor(scope.get()))
            // 20L * 1024 * 1024 is 20,971,520 bytes (20 MiB) under the app cache directory; the
            // Long literal keeps the product a Long.
            cache(Cache(scope.androidContext().cacheDir, 20L * 1024 * 1024))
        }.build()
    }
}
