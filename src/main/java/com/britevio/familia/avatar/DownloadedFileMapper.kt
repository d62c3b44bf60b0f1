package com.britevio.familia.avatar

import android.net.Uri
import d.a.b_2
import d.a.d.f_2
import d.a.d_2

class DownloadedFileMapper(val user: UserAvatar) : f_2<Uri, d_2> {

    /**
     * The downloaded Uri is ignored; only this mapper's user is carried on for logging.
     */
    override fun apply(t: Uri): b_2 {
        return b_2.b()
                .a(FileDownloadLogger(this))
    }
}
