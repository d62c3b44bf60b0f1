/*
 * Builds an AppNavigator; mainModule registers it as a single MainNavigator.
 */
package com.britevio.familia.di

import com.britevio.familia.ui.main.AppNavigator
import org.koin.core.definition.Definition

/**
 * Both arguments are resolved by type when the instance is first requested.
 */
val appNavigatorDefinition: Definition<AppNavigator> = {
    AppNavigator(get(), get())
}
