// Stands in for Google Maps' GoogleMap (Play services can't run here): keeps markers, circles and camera moves; draws nothing.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap {
    interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    val uiSettings = UiSettings()
    val markers = mutableListOf<Marker>()
    val circles = mutableListOf<CircleOptions>()
    val cameraUpdates = mutableListOf<CameraUpdate>()
    var cameraPosition = CameraPosition(null, 2f)
        private set
    var markerClickListener: OnMarkerClickListener? = null
        private set

    fun setOnMarkerClickListener(listener: OnMarkerClickListener) {
        markerClickListener = listener
    }

    fun addMarker(options: MarkerOptions) = Marker(options.getPosition(), options.getTitle(), options.getSnippet()).also { markers.add(it) }

    fun addCircle(options: CircleOptions) {
        circles.add(options)
    }

    // The move completes at once, so the callback hears onFinish before this returns.
    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback) {
        cameraUpdates.add(update)
        cameraPosition = CameraPosition(update.target, update.zoom ?: cameraPosition.zoom)
        callback.onFinish()
    }

    fun clear() {
        markers.clear()
        circles.clear()
    }
}
