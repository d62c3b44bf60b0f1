// Stands in for Google Maps' Marker (Play services can't run here).
package com.google.android.gms.maps.model

data class Marker(val position: LatLng?, val title: String?, val snippet: String?)
