package com.britevio.familia.di

import android.content.Context
import com.britevio.familia.ui.UuidIdProvider
import com.britevio.familia.ui.permissions.PermissionChecker
import j.a.b.g.a_2
import j.a.b.j.b_2

internal object UiComponentDefinition : (b_2, a_2) -> UuidIdProvider {
    override fun invoke(scope: b_2, params: a_2): UuidIdProvider {
        val context: Context = scope.a(Context::class, null, null)
        val permission: PermissionChecker = scope.a(PermissionChecker::class, null, null)
        // The provider is built from the Context and PermissionChecker, in that constructor order.
        return UuidIdProvider(context, permission)
    }
}
