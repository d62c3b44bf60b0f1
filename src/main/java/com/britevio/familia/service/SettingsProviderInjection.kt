/*
 * Looks up SettingsProvider in the Koin root scope reached from the component, passing the stored
 * qualifier and parameters on every invoke.
 */
package com.britevio.familia.service

import android.content.ComponentCallbacks
import com.britevio.familia.SettingsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Looks up the SettingsProvider from the component's Koin container.
 */
class SettingsProviderInjection(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> SettingsProvider {
    /**
     * Fails with get's exception when no definition matches.
     */
    override fun invoke(): SettingsProvider = componentCallbacks.getKoin().rootScope.get(SettingsProvider::class, qualifier, parameters)
}
