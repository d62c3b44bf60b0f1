package com.britevio.familia.service

import android.content.ComponentCallbacks
import com.britevio.familia.notification.NotificationProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Passes NotificationProvider::class, not a settings type; qualifier and parameters go through
 * unchanged.
 */
class SettingsInjection(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> Any {
    override fun invoke(): Any = componentCallbacks.getKoin().rootScope.get(NotificationProvider::class, qualifier, parameters)
}
