package com.britevio.familia.ui.main

import android.location.Location
import com.britevio.familia.comm.CommService
import com.britevio.familia.location.toLocationParameters
import io.reactivex.Completable

/**
 * The user's own last location, reported to the server as it changes.
 */
class UserLocationRepository(private val api: CommService) {
    var lastLocation: Location? = null
        private set

    fun update(location: Location): Completable {
        lastLocation = location
        return api.reportLocation(location.toLocationParameters())
    }
}
