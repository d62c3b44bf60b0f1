/*
 * Groups the location, geocoding and avatar bindings into one Koin module.
 */
package com.britevio.familia.di

import com.britevio.familia.location.LocationAddressResolver
import org.koin.dsl.module

/**
 * Singles are created once per container and shared; the factory builds anew per request.
 */
val appServicesModule = module {

    single<LocationAddressResolver>(definition = geocoderResolverDefinition)

    factory(definition = locationPresenterDefinition)

    single(definition = userLocationRepositoryDefinition)

    single(definition = avatarUpdaterDefinition)

}
