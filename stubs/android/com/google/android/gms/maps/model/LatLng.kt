// Stands in for Google Maps' LatLng (Play services can't run here).
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
