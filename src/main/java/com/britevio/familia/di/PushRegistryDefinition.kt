/*
 * Builds a PushService and exposes it to Koin as PushRegistry, resolving all seven constructor
 * arguments by type.
 */
package com.britevio.familia.di

import com.britevio.familia.push.PushRegistry
import com.britevio.familia.push.PushService
import org.koin.core.definition.Definition

internal val PushRegistryDefinition: Definition<PushRegistry> = {
    PushService(get(), get(), get(), get(), get(), get(), get())
}

