// Stands in for Google Maps' OnMapReadyCallback (Play services can't run here).
package com.google.android.gms.maps

interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}
