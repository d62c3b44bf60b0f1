/*
 * Builds the DefaultNotificationProvider behind the NotificationProvider interface.
 */
package com.britevio.familia.di

import com.britevio.familia.notification.DefaultNotificationProvider
import com.britevio.familia.notification.NotificationProvider
import org.koin.core.definition.Definition

/**
 * Its two dependencies are resolved by type when the single is first created.
 */
val notificationProviderDefinition: Definition<NotificationProvider> = {
    DefaultNotificationProvider(get(), get())
}
