// Stands in for Google Maps' CircleOptions (Play services can't run here): keeps what it is given.
package com.google.android.gms.maps.model

class CircleOptions {
    var center: LatLng? = null
        private set
    var radius = 0.0
        private set
    var strokeWidth = 0f
        private set
    var strokeColor = 0
        private set
    var fillColor = 0
        private set

    fun center(latLng: LatLng) = apply { center = latLng }
    fun radius(metres: Double) = apply { radius = metres }
    fun strokeWidth(width: Float) = apply { strokeWidth = width }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun fillColor(color: Int) = apply { fillColor = color }
}
