/*
 * Stores, locates and deletes avatar pictures per user id as files and URIs.
 */
package com.britevio.familia.avatar

import android.net.Uri
import java.io.File

interface AvatarProvider {
    fun saveAvatar(id: String, pictureUri: Uri): Uri
    fun getAvatarUri(id: String): Uri
    fun getAvatarFile(id: String): File
    fun getStoredAvatarUri(id: String): Uri
    fun deleteAvatar(uri: Uri)
}
