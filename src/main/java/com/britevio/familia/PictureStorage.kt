package com.britevio.familia

import android.content.Context
import java.io.File

/**
 * Folders for pictures in the app's private storage, made on first use.
 */
object PictureStorage {
    fun getAvatarDir(context: Context) = dir(context, "avatars")

    fun getStoredAvatarDir(context: Context) = dir(context, "stored_avatars")

    private fun dir(context: Context, name: String) = File(context.filesDir, name).apply { mkdirs() }
}
