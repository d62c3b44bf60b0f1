// Stands in for Google Maps' BitmapDescriptorFactory (Play services can't run here).
package com.google.android.gms.maps.model

import android.graphics.Bitmap

object BitmapDescriptorFactory {
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}
