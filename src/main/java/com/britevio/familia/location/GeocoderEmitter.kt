package com.britevio.familia.location

import android.location.Geocoder
import android.location.Location
import d.a.k_2
import d.a.l_2
import l.a.b_2
import java.io.IOException

class GeocoderEmitter(private val provider: GeocoderAddressResolver, private val location: Location) : l_2<String> {
    override fun subscribe(emitter: k_2<String>) {
        // Without a Geocoder backend nothing at all is passed to the emitter.
        if (Geocoder.isPresent()) {
            val geocoder = Geocoder(provider.context)

            try {
                // Only one result is requested, so only the first address line is emitted.
                val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                // A null result list also emits nothing.
                if (addresses != null) {
                    if (!addresses.isEmpty()) {
                        val address = addresses.first()
                        emitter.a(address.getAddressLine(0))
                        b_2.d("Geocoder: $address")
                    } else {
                        // No match becomes an empty string, not an error.
                        emitter.a("")
                    }
                }
            } catch (e: IOException) {
                // Only IOException reaches the emitter; other exceptions leave subscribe.
                emitter.a(e)
            }

        }
    }
}
