/*
 * Downloads avatars for a list of users. Users with blank server paths are skipped, each other
 * user goes through AvatarDownloadMapper, and one log line follows once all have finished.
 */
package com.britevio.familia.avatar

import com.britevio.familia.comm.AvatarDownloader
import io.reactivex.Completable
import io.reactivex.Observable

class AvatarUpdater(val avatarProvider: AvatarProvider, val downloader: AvatarDownloader) {
    fun updateAvatars(userIds: List<UserWithAvatar>): Completable {
        return Observable.fromIterable(userIds)
                .filter(NonBlankAvatarFilter)
                .flatMapCompletable(AvatarDownloadMapper(this))
                .doOnComplete(UpdateCompletionLogger)
    }
}
