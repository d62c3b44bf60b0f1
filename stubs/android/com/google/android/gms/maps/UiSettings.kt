// Stands in for Google Maps' UiSettings (Play services can't run here): keeps the flags it is given.
package com.google.android.gms.maps

class UiSettings {
    var isZoomControlsEnabled = true
    var isCompassEnabled = true
    var isMyLocationButtonEnabled = true
}
