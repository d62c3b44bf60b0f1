package com.britevio.familia.di

import com.britevio.familia.Environment
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Creates the [HttpLoggingInterceptor] for OkHttp. */
internal object LoggingInterceptorDefinition : (Scope, DefinitionParameters) -> Interceptor {
    override fun invoke(@Suppress("UNUSED_PARAMETER") scope: Scope,
                        @Suppress("UNUSED_PARAMETER") parameters: DefinitionParameters)
            : Interceptor {

        return HttpLoggingInterceptor().apply {
            // BODY logs the headers and full request and response bodies of every call made
            // through a client that adds this interceptor, so only a debuggable build logs them.
            level = if (Environment.isDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }
}
