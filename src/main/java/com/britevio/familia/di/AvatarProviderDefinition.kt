package com.britevio.familia.di

import android.content.Context
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.avatar.DiskAvatarProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AvatarProviderDefinition : (Scope, DefinitionParameters) -> AvatarProvider {
    override fun invoke(scope: Scope, params: DefinitionParameters): AvatarProvider {
        val context: Context = scope.get(Context::class, null, null)
        // Consumers receive the disk-backed implementation typed only as AvatarProvider.
        return DiskAvatarProvider(context)
    }
}
