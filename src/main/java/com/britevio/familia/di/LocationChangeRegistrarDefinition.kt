/*
 * Supplies Koin with a PassiveLocationChangeRegistrar, resolving its context and permission
 * checker from the same scope, exposed only as the LocationChangeRegistrar interface.
 */
package com.britevio.familia.di

import com.britevio.familia.location.LocationChangeRegistrar
import com.britevio.familia.location.PassiveLocationChangeRegistrar
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocationChangeRegistrarDefinition : (Scope, DefinitionParameters) -> LocationChangeRegistrar {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocationChangeRegistrar {
        return PassiveLocationChangeRegistrar(
                context = scope.get(),
                permissions = scope.get()
        )
    }
}
