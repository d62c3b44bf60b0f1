package com.britevio.familia.service

import android.content.ComponentCallbacks
import com.britevio.familia.ui.permissions.PermissionChecker

/**
 * Passes PermissionChecker::class with qualifier and parameters unchanged; either may be null;
 * callers cast the result.
 */
class PermissionsInjection(private val componentCallbacks: ComponentCallbacks, private val qualifier: j.a.b.h.a_2?, private val parameters: (() -> Any?)?) : () -> Any {
    override fun invoke(): Any = j.a.a.b.a.a_2.a(componentCallbacks).b().a(PermissionChecker::class, qualifier, parameters)
}
