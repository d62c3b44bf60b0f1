// Stands in for Google Maps' CameraPosition (Play services can't run here).
package com.google.android.gms.maps.model

data class CameraPosition(val target: LatLng?, val zoom: Float)
