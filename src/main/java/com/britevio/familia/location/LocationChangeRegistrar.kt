/*
 * Starts delivery of location changes; how is left to implementations.
 */
package com.britevio.familia.location

interface LocationChangeRegistrar {
    fun registerLocationChanges()
}
