package com.britevio.familia.di

import com.britevio.familia.comm.AvatarDownloader
import com.britevio.familia.comm.DefaultAvatarDownloader
import com.britevio.familia.comm.FileDownloaderApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AvatarDownloaderDefinition : (Scope, DefinitionParameters) -> AvatarDownloader {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AvatarDownloader {
        // FileDownloaderApi comes from commModule, so that module must be loaded. Each downloader
        // shares that single API.
        return DefaultAvatarDownloader(scope.get<FileDownloaderApi>())
    }
}
