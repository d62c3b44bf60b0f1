package com.britevio.familia.ui.setup

/**
 * DeviceAdminFragment's presenter: Next routes on to the admin destination.
 */
typealias DeviceAdminPresenter = PermissionPresenter
