// Stands in for Google Maps' CameraUpdate (Play services can't run here): the target a move goes to.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class CameraUpdate(val target: LatLng? = null, val zoom: Float? = null, val bounds: LatLngBounds? = null, val padding: Int = 0)
