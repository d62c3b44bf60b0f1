/*
 * Builds an AvatarUpdater from two dependencies Koin resolves by type.
 */
package com.britevio.familia.di

import com.britevio.familia.avatar.AvatarUpdater
import org.koin.core.definition.Definition

val avatarUpdaterDefinition: Definition<AvatarUpdater> = {
    AvatarUpdater(get(), get())
}
