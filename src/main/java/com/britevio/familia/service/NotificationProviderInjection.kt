/*
 * Returns a NotificationProvider looked up in the root scope of the component's Koin container,
 * with the qualifier and parameters given at construction.
 */
package com.britevio.familia.service

import android.content.ComponentCallbacks
import com.britevio.familia.notification.NotificationProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Looks up the NotificationProvider from the component's Koin container.
 */
class NotificationProviderInjection(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> NotificationProvider {
    /**
     * A null qualifier selects the unnamed definition.
     */
    override fun invoke(): NotificationProvider = componentCallbacks.getKoin().rootScope.get(NotificationProvider::class, qualifier, parameters)
}
