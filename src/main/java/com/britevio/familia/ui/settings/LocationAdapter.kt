/*
 * Serves as a Moshi adapter pair that turns an Android Location into a compact JSON string and
 * back. Both directions use the same short keys from the companion, so a string written by toJson
 * reads back through fromJson. Only provider, coordinates, altitude, accuracy, speed, bearing and
 * time are kept.
 */
package com.britevio.familia.ui.settings

/**
 * Location adapter used for converting a location to and from JSON
 */
class LocationAdapter {

    @com.squareup.moshi.FromJson
    @Throws(org.json.JSONException::class)
    fun fromJson(json: String): android.location.Location {
        // The JSONObject constructor throws JSONException on malformed text, and each get below
        // throws it when its key is missing or cannot be converted.
        val `object` = org.json.JSONObject(json)
        val location = android.location.Location(`object`.getString(KEY_PROVIDER))
        location.latitude = `object`.getDouble(KEY_LATITUDE)
        location.longitude = `object`.getDouble(KEY_LONGITUDE)
        location.altitude = `object`.getDouble(KEY_ALTITUDE)
        // Accuracy, speed and bearing are floats on Location, so they are read as doubles and
        // narrowed: a stored 3.5 comes back as 3.5f.
        location.accuracy = `object`.getDouble(KEY_ACCURACY).toFloat()
        location.speed = `object`.getDouble(KEY_SPEED).toFloat()
        location.bearing = `object`.getDouble(KEY_BEARING).toFloat()
        // Time is the Location's millisecond timestamp, kept as a Long so no precision is lost.
        location.time = `object`.getLong(KEY_TIME)
        return location
    }

    @com.squareup.moshi.ToJson
    @Throws(org.json.JSONException::class)
    fun toJson(location: android.location.Location): String {
        val `object` = org.json.JSONObject()
        `object`.put(KEY_PROVIDER, location.provider)
        // JSONObject.put rejects NaN and infinite doubles with a JSONException.
        `object`.put(KEY_LATITUDE, location.latitude)
        `object`.put(KEY_LONGITUDE, location.longitude)
        `object`.put(KEY_ALTITUDE, location.altitude)
        `object`.put(KEY_ACCURACY, location.accuracy)
        `object`.put(KEY_SPEED, location.speed)
        `object`.put(KEY_BEARING, location.bearing)
        `object`.put(KEY_TIME, location.time)
        return `object`.toString()
    }

    companion object {
        private var KEY_PROVIDER = "pro"
        private var KEY_LATITUDE = "lat"
        private var KEY_LONGITUDE = "lon"
        private var KEY_ALTITUDE = "alt"
        private var KEY_ACCURACY = "acc"
        private var KEY_SPEED = "spd"
        private var KEY_BEARING = "bea"
        private var KEY_TIME = "tim"
    }
}
