package com.britevio.familia.location

import android.location.Geocoder
import android.location.Location
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import timber.log.Timber
import java.io.IOException

class GeocoderEmitter(private val provider: GeocoderAddressResolver, private val location: Location) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        // Without a Geocoder backend the address is an empty string, as for no match.
        if (Geocoder.isPresent()) {
            val geocoder = Geocoder(provider.context)

            try {
                // Only one result is requested, so only the first address line is emitted.
                val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    val address = addresses.first()
                    emitter.onNext(address.getAddressLine(0))
                    Timber.d("Geocoder: $address")
                } else {
                    // No match, or a null result list, becomes an empty string, not an error.
                    emitter.onNext("")
                }
            } catch (e: IOException) {
                // Only IOException reaches the emitter; other exceptions leave subscribe.
                emitter.onError(e)
            }

        } else {
            emitter.onNext("")
        }
    }
}
