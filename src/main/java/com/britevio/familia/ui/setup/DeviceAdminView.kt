/*
 * Marker view type for the device-admin step, adding nothing to SetupView.
 */
package com.britevio.familia.ui.setup

interface DeviceAdminView : SetupView
