package com.britevio.familia.camera

import com.britevio.familia.comm.CommService
import timber.log.Timber
import java.io.File

/**
 * Sends each picture the camera saves to the server.
 */
class PictureUploader(private val api: CommService) : Camera2Controller.ResultListener {
    override fun onPictureTaken(picture: File) {
        api.uploadPicture(picture).subscribe({ Timber.d("Uploaded ${picture.name}") }, { Timber.e(it, "Picture not uploaded") })
    }
}
