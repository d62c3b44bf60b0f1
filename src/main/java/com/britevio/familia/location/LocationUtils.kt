/*
 * Helpers for Android Location: conversion to and from the comm layer's location types, and checks
 * that decide whether a new fix should replace an earlier one or differs from it. isSupersededBy
 * and isDifferentLocation compare times in milliseconds and accuracy or distance in meters.
 */
package com.britevio.familia.location

import android.location.Location
import com.britevio.familia.comm.GroupResponse
import com.britevio.familia.comm.LocationParameters

/**
 * 120000 ms, the age gap beyond which time alone decides.
 */
private const val TWO_MINUTES = 1000L * 60 * 2

fun Location.toLocationParameters(): LocationParameters {
    return LocationParameters(
            latitude = latitude,
            longitude = longitude,
            timestamp = time,
            accuracy = accuracy,
            altitude = altitude,
            speed = speed,
            bearing = bearing
    )
}

fun Location.isSameProvider(location: Location): Boolean {
    return provider == location.provider
}

// Decides whether the given location should replace this one, weighing age against accuracy.
fun Location.isSupersededBy(location: Location): Boolean {
    val timeDelta = location.time - time
    val isSignificantlyNewer = timeDelta > TWO_MINUTES
    if (isSignificantlyNewer) {
        return true
    }

    val isSignificantlyOlder = timeDelta < -TWO_MINUTES
    if (isSignificantlyOlder) {
        return false
    }

    val isNewer = timeDelta > 0L
    // Truncation to Int means a difference under one meter, such as 0.7, counts as equal accuracy.
    val accuracyDelta = (location.accuracy - accuracy).toInt()
    val isLessAccurate = accuracyDelta > 0
    val isMoreAccurate = accuracyDelta < 0
    val isSignificantlyLessAccurate = accuracyDelta > 200
    val isFromSameProvider = isSameProvider(location)
    if (isMoreAccurate) {
        return true
    } else if (isNewer and !isLessAccurate) {
        return true
    } else if (isNewer and !isSignificantlyLessAccurate and isFromSameProvider) {
        return true
    }
    return false
}

// A zero threshold means any change in time or coordinates counts as different.
fun Location.isDifferentLocation(location: Location, minDistance: Int, minTime: Long): Boolean {
    if (minTime == 0L && time != location.time) {
        return true
    }

    // Example: minTime 5000 and times 6000 ms apart returns true before any distance is measured.
    val timeDiff = Math.abs(time - location.time)
    if (timeDiff > minTime) {
        return true
    }

    if (minDistance == 0 && latitude != location.latitude) {
        return true
    } else if (minDistance == 0 && longitude != location.longitude) {
        return true
    }

    val dist = distanceTo(location)
    return dist > minDistance
}

fun toLocation(location: GroupResponse.GroupData.GroupUser.GroupLocation): Location {
    // Every converted location gets this provider name, so isSameProvider holds between any two of
    // them.
    val ret = Location("from group location")
    ret.latitude = location.latitude
    ret.longitude = location.longitude
    ret.time = location.timestamp
    ret.accuracy = location.accuracy
    ret.altitude = location.altitude
    ret.speed = location.speed
    ret.bearing = location.bearing
    return ret
}
