// Stands in for Google Maps' LatLngBounds and its Builder (Play services can't run here).
package com.google.android.gms.maps.model

data class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {
    val center get() = LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2)

    class Builder {
        private val points = mutableListOf<LatLng>()

        fun include(point: LatLng) = apply { points.add(point) }

        fun build() = LatLngBounds(
            LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
            LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }))
    }
}
