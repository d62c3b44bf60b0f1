/*
 * Keeps avatars on disk as "<id>.jpeg" in two PictureStorage directories, one for avatar files and
 * one for stored avatars. Lookups give Uri.EMPTY when the file is absent or empty.
 */
package com.britevio.familia.avatar

import android.content.Context
import android.net.Uri
import com.britevio.familia.PictureStorage
import java.io.File
import java.net.URI

class DiskAvatarProvider(private val context: Context) : AvatarProvider {
    override fun saveAvatar(id: String, pictureUri: Uri): Uri {
        // Only file-scheme URIs work here, because other schemes make the URI-to-File step throw.
        val pictureFile = File(URI(pictureUri.toString()))
        val destinationFile = getAvatarFile(id)
        // An existing avatar with the same id is overwritten.
        pictureFile.copyTo(destinationFile, true)
        return Uri.fromFile(destinationFile)
    }

    override fun getStoredAvatarUri(id: String): Uri {
        val file = getStoredAvatarFile(id)
        // A zero-length file counts as missing, as in getAvatarUri.
        return if (file.exists() && file.length() > 0) {
            Uri.fromFile(file)
        } else {
            Uri.EMPTY
        }
    }

    override fun getAvatarFile(id: String): File {
        return File(PictureStorage.getAvatarDir(context), "$id.jpeg")
    }

    fun getStoredAvatarFile(id: String): File {
        return File(PictureStorage.getStoredAvatarDir(context), "$id.jpeg")
    }

    override fun getAvatarUri(id: String): Uri {
        val file = getAvatarFile(id)
        return if (file.exists() && file.length() > 0) {
            Uri.fromFile(file)
        } else {
            Uri.EMPTY
        }
    }

    override fun deleteAvatar(uri: Uri) {
        File(URI(uri.toString())).delete()
    }
}
