package com.britevio.familia.location

import android.content.Context
import android.location.Location
import d.a.j_2

/**
 * GeocoderEmitter builds its Geocoder from this context.
 */
class GeocoderAddressResolver(val context: Context) : LocationAddressResolver {
    override fun resolveAddress(location: Location): j_2<String> {
        return j_2.a(GeocoderEmitter(this, location))
    }
}
