package com.britevio.familia.location

import android.location.Location
import d.a.j_2

/**
 * Produces one address line per location; GeocoderEmitter covers the empty and error cases.
 */
interface LocationAddressResolver {
    fun resolveAddress(location: Location): j_2<String>
}
