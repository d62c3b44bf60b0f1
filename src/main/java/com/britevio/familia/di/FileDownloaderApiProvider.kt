/*
 * Supplies Koin with a FileDownloaderApi built from the "downloader" Retrofit. CommModule binds it
 * as a single, so this runs once per container.
 */
package com.britevio.familia.di

import com.britevio.familia.comm.FileDownloaderApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object FileDownloaderApiProvider : (Scope, DefinitionParameters) -> FileDownloaderApi {
    // Builds the API on the Retrofit instance registered under the "downloader" qualifier.
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FileDownloaderApi {
        // Koin throws here if no Retrofit is bound under that qualifier.
        val retrofit = scope.get<Retrofit>(named("downloader"))
        ApiConfig.applyRetrofit(retrofit)
        return retrofit.create(FileDownloaderApi::class.java)
    }
}
