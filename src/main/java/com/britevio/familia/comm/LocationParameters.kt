package com.britevio.familia.comm

data class LocationParameters(
        val latitude: Double,
        val longitude: Double,
        val timestamp: Long,
        val accuracy: Float,
        val altitude: Double,
        val speed: Float,
        val bearing: Float
)
