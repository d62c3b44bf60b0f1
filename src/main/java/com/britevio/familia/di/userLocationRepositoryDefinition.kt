/*
 * Builds the UserLocationRepository that appServicesModule registers as a single.
 */
package com.britevio.familia.di

import com.britevio.familia.ui.main.UserLocationRepository
import org.koin.core.definition.Definition

/**
 * Its one dependency is resolved by type.
 */
val userLocationRepositoryDefinition: Definition<UserLocationRepository> = {
    UserLocationRepository(get())
}
