/*
 * Carries a permission request code and whether it was granted.
 */
package com.britevio.familia.ui.permissions

data class PermissionResult(val code: Int, val granted: Boolean)
