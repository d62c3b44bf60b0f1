/*
 * Resolves a LocationChangeRegistrar from the root scope of the Koin container reached through the
 * given component, passing along the stored qualifier and parameters.
 */
package com.britevio.familia.service

import android.content.ComponentCallbacks
import com.britevio.familia.location.LocationChangeRegistrar
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Looks up the LocationChangeRegistrar from the component's Koin container.
 */
class LocationChangeRegistrarInjection(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> LocationChangeRegistrar {
    /**
     * Each invoke performs a new lookup, and get throws if no matching definition is loaded.
     */
    override fun invoke(): LocationChangeRegistrar = componentCallbacks.getKoin().rootScope.get(LocationChangeRegistrar::class, qualifier, parameters)
}
