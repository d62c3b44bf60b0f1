/*
 * Resolves a location to an address line through an Observable that GeocoderEmitter builds for
 * each call.
 */
package com.britevio.familia.location

import android.content.Context
import android.location.Location
import io.reactivex.Observable

class GeocoderAddressResolver(val context: Context) : LocationAddressResolver {
    override fun resolveAddress(location: Location): Observable<String> {
        return Observable.create(GeocoderEmitter(this, location))
    }
}
