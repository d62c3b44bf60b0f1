// Stands in for Google Maps' MarkerOptions (Play services can't run here): keeps what it is given.
package com.google.android.gms.maps.model

class MarkerOptions {
    private lateinit var position: LatLng
    private var title: String? = null
    private var snippet: String? = null
    var icon: BitmapDescriptor? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }
    fun title(text: String) = apply { title = text }
    fun snippet(text: String) = apply { snippet = text }
    fun icon(descriptor: BitmapDescriptor) = apply { icon = descriptor }
    fun anchor(u: Float, v: Float) = this
    fun getPosition() = position
    fun getTitle() = title
    fun getSnippet() = snippet
}
