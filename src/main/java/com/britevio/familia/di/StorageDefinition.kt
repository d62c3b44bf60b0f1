package com.britevio.familia.di

import android.content.Context
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.avatar.DiskAvatarProvider
import j.a.b.g.a_2
import j.a.b.j.b_2

internal object StorageDefinition : (b_2, a_2) -> AvatarProvider {
    override fun invoke(scope: b_2, params: a_2): AvatarProvider {
        val context: Context = scope.a(Context::class, null, null)
        // Consumers receive the disk-backed implementation typed only as AvatarProvider.
        return DiskAvatarProvider(context)
    }
}
