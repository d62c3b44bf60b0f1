/*
 * Builds a GeocoderAddressResolver from one dependency Koin resolves by type.
 */
package com.britevio.familia.di

import com.britevio.familia.location.GeocoderAddressResolver
import org.koin.core.definition.Definition

/**
 * appServicesModule registers this single as LocationAddressResolver, so requests use that
 * interface.
 */
val geocoderResolverDefinition: Definition<GeocoderAddressResolver> = {
    GeocoderAddressResolver(get())
}
