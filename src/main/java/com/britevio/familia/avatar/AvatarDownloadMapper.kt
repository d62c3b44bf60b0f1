package com.britevio.familia.avatar

import d.a.b_2
import d.a.d.f_2
import d.a.d_2

class AvatarDownloadMapper(private val updater: AvatarUpdater) : f_2<UserAvatar, d_2> {
    /**
     * The provider picks the target file by user id, and the server path is the source.
     */
    override fun apply(user: UserAvatar): b_2 {
        l.a.b_2.d("Updating avatars for: ${user.userId}")

        return updater.downloader
                .downloadAvatar(user.avatarServerPath, updater.avatarProvider.getAvatarFile(user.userId))
                .a(AvatarDownloadErrorLogger(user))
                .a(AvatarDownloadSuccessLogger(user))
                .c(DownloadedFileMapper(user))
                .d()
    }
}
