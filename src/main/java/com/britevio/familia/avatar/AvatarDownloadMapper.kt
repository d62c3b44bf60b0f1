/*
 * Turns one user into a download of their avatar into the provider's file for that id, logs
 * failure and success, and swallows errors.
 */
package com.britevio.familia.avatar

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import timber.log.Timber

class AvatarDownloadMapper(private val updater: AvatarUpdater) : Function<UserWithAvatar, CompletableSource> {
    override fun apply(user: UserWithAvatar): Completable {
        Timber.d("Updating avatars for: ${user.userId}")

        return updater.downloader
                .downloadAvatar(user.avatarServerPath, updater.avatarProvider.getAvatarFile(user.userId))
                .doOnError(AvatarDownloadErrorLogger(user))
                .doOnComplete(AvatarDownloadSuccessLogger(user))
                .flatMapCompletable(DownloadedFileMapper(user))
                .onErrorComplete()
    }
}
