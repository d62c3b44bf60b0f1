package com.britevio.familia.avatar

import com.britevio.familia.comm.AvatarDownloader
import d.a.b_2
import d.a.j_2

class AvatarUpdater(val avatarProvider: AvatarProvider, val downloader: AvatarDownloader) {
    /**
     * Users with blank server paths are filtered out before AvatarDownloadMapper starts any
     * download.
     */
    fun updateAvatars(userIds: List<UserAvatar>): b_2 {
        return j_2.a(userIds)
                .a(NonBlankAvatarFilter)
                .c(AvatarDownloadMapper(this))
                .a(UpdateCompletionLogger)
    }
}
