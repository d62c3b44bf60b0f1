package com.britevio.familia.service

import android.content.ComponentCallbacks
import com.britevio.familia.notification.NotificationProvider

/**
 * Passes NotificationProvider::class, not a settings type; qualifier and parameters go through
 * unchanged.
 */
class SettingsInjection(private val componentCallbacks: ComponentCallbacks, private val qualifier: j.a.b.h.a_2?, private val parameters: (() -> Any?)?) : () -> Any {
    override fun invoke(): Any = j.a.a.b.a.a_2.a(componentCallbacks).b().a(NotificationProvider::class, qualifier, parameters)
}
