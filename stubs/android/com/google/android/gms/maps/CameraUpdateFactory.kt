// Stands in for Google Maps' CameraUpdateFactory (Play services can't run here).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object CameraUpdateFactory {
    fun newLatLng(latLng: LatLng) = CameraUpdate(target = latLng)

    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(target = latLng, zoom = zoom)

    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(target = bounds.center, bounds = bounds, padding = padding)
}
