package com.britevio.familia.di

import com.britevio.familia.comm.AvatarDownloader
import com.britevio.familia.comm.FileDownloaderApi
import org.koin.dsl.module

internal val commModule = module {
    // Created once, then reused by every AvatarDownloader.
    single<FileDownloaderApi>(definition = FileDownloaderApiProvider)
    // Each get builds a new DefaultAvatarDownloader.
    factory<AvatarDownloader>(definition = CommServiceProvider)
}
