/*
 * Registers the file-download API as one shared instance and the avatar downloader as a new
 * instance on each request.
 */
package com.britevio.familia.di

import com.britevio.familia.comm.AvatarDownloader
import com.britevio.familia.comm.FileDownloaderApi
import org.koin.core.module.Module
import org.koin.dsl.module

internal val CommModule: Module.() -> Unit = {
    single<FileDownloaderApi>(definition = FileDownloaderApiProvider)
    factory<AvatarDownloader>(definition = AvatarDownloaderDefinition)
}

internal val commModule = module(moduleDeclaration = CommModule)
