/*
 * Turns a location into an Observable of its address text.
 */
package com.britevio.familia.location

import android.location.Location
import io.reactivex.Observable

interface LocationAddressResolver {
    fun resolveAddress(location: Location): Observable<String>
}
