package com.britevio.familia.ui

import android.content.Context
import com.britevio.familia.ui.permissions.PermissionChecker
import java.util.UUID

/**
 * Provides unique IDs for the app, backed by random UUIDs.
 */
class UuidIdProvider constructor(private val context: Context, private val permissions: PermissionChecker) : IdProvider {

    /**
     * Generates a new unique ID from a random UUID.
     *
     * @return A unique ID
     */
    override fun generateId(): String = UUID.randomUUID().toString()
}
