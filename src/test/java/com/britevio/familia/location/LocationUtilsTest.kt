/*
 * Checks the Location extensions isSupersededBy and isDifferentLocation against last, a gps fix at
 * minute 10 with 10 m accuracy at 50.0, 14.0. The fix helper defaults each field to those values,
 * so a case names only what differs, and the case itself becomes the assertion message.
 */
package com.britevio.familia.location

import android.location.Location
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationUtilsTest {
    private val minute = 60_000L
    private val last = fix(time = 10 * minute, accuracy = 10f)

    private fun fix(provider: String = "gps", time: Long = 10 * minute, accuracy: Float = 10f, latitude: Double = 50.0, longitude: Double = 14.0) =
        Location(provider).also { it.time = time; it.accuracy = accuracy; it.latitude = latitude; it.longitude = longitude }

    @Test
    fun aFixIsBetterWhenMuchNewerOrMoreAccurateOrNewerAndNotMuchWorseFromTheSameProvider() {
        // The first two cases lie 1 ms beyond two minutes on either side of last and are decided
        // by time alone. At minute 11, gps is accepted at 210 m and refused at 211 m, while
        // network is refused at 210 m but accepted at 10.9 m.
        val cases = mapOf(
            fix(time = 12 * minute + 1, accuracy = 5000f) to true,
            fix(time = 8 * minute - 1, accuracy = 1f) to false,
            fix(time = 9 * minute, accuracy = 9f) to true,
            fix(provider = "network", time = 11 * minute, accuracy = 10.9f) to true,
            fix(time = 11 * minute, accuracy = 210f) to true,
            fix(provider = "network", time = 11 * minute, accuracy = 210f) to false,
            fix(time = 11 * minute, accuracy = 211f) to false,
            fix(time = 9 * minute, accuracy = 11f) to false
        )
        cases.forEach { (location, better) -> assertEquals("$location", better, last.isSupersededBy(location)) }
    }

    @Test
    fun aFixIsDifferentWhenFartherApartInTimeEitherWayOrInDistanceThanTheThresholds() {
        // Each Triple holds the fix, 20 and 10_000 ms. A fix 10,001 ms earlier differs, but one
        // 10,000 ms later does not. A shift of 0.0002° latitude, about 22 m, differs, while
        // 0.0001°, about 11 m, does not.
        val cases = listOf(
            Triple(fix(time = 10 * minute - 10_001), 20, 10_000L) to true,
            Triple(fix(time = 10 * minute + 10_000), 20, 10_000L) to false,
            Triple(fix(latitude = 50.0002), 20, 10_000L) to true,
            Triple(fix(latitude = 50.0001), 20, 10_000L) to false
        )
        cases.forEach { (args, different) ->
            assertEquals("$args", different, last.isDifferentLocation(args.first, args.second, args.third))
        }
    }
}
