package com.britevio.familia.service

import android.content.ComponentCallbacks
import com.britevio.familia.notification.NotificationProvider

/**
 * Typed as () -> NotificationProvider so it can initialise a lazy NotificationProvider without a
 * cast.
 */
class ForegroundSettingsInjection(private val componentCallbacks: ComponentCallbacks, private val qualifier: j.a.b.h.a_2?, private val parameters: (() -> Any?)?) : () -> NotificationProvider {
    override fun invoke(): NotificationProvider = j.a.a.b.a.a_2.a(componentCallbacks).b().a(NotificationProvider::class, qualifier, parameters)
}
