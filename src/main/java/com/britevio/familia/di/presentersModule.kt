/*
 * Builds a new module holding the invite and join presenter factories.
 */
package com.britevio.familia.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each call returns a fresh Module instance.
 */
fun groupJoinScopedModule(): Module = module {
    factory(definition = InvitePresenterDefinition)
    factory(definition = JoinPresenterDefinition)
}
