// Stands in for Google Maps' BitmapDescriptor (Play services can't run here).
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor(val bitmap: Bitmap)
