package com.britevio.familia.ui.permissions

/**
 * The screens ask for the permission checks under this name; PermissionChecker holds them.
 */
typealias Permissions = PermissionChecker
