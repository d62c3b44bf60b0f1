/*
 * Registers the single NotificationProvider binding.
 */
package com.britevio.familia.di

import com.britevio.familia.notification.NotificationProvider
import org.koin.dsl.module

val notificationModule = module {
    // One shared DefaultNotificationProvider serves every NotificationProvider request.
    single<NotificationProvider>(definition = notificationProviderDefinition)
}
