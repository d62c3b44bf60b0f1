package com.britevio.familia.service

import android.content.ComponentCallbacks
import com.britevio.familia.location.LocationChangeRegistrar

/**
 * Passes LocationChangeRegistrar::class with qualifier and parameters unchanged; either may be
 * null; callers cast the result.
 */
class LocationServiceInjection(private val componentCallbacks: ComponentCallbacks, private val qualifier: j.a.b.h.a_2?, private val parameters: (() -> Any?)?) : () -> Any {
    override fun invoke(): Any = j.a.a.b.a.a_2.a(componentCallbacks).b().a(LocationChangeRegistrar::class, qualifier, parameters)
}
