package com.britevio.familia.service

import android.content.ComponentCallbacks
import com.britevio.familia.SettingsProvider

/**
 * Passes SettingsProvider::class with qualifier and parameters unchanged; callers must cast the
 * Any result.
 */
class FamiliaServiceInjection(private val componentCallbacks: ComponentCallbacks, private val qualifier: j.a.b.h.a_2?, private val parameters: (() -> Any?)?) : () -> Any {
    override fun invoke(): Any = j.a.a.b.a.a_2.a(componentCallbacks).b().a(SettingsProvider::class, qualifier, parameters)
}
