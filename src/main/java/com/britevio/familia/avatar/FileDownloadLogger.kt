package com.britevio.familia.avatar

import d.a.d.a_2
import l.a.b_2

/**
 * Takes its user from the mapper that created it, not from a parameter.
 */
class FileDownloadLogger(private val parent: DownloadedFileMapper) : a_2 {
    override fun run() {
        val user = parent.user
        b_2.d("Downloaded file for user ${user.userId} from ${user.avatarServerPath}")
    }
}
