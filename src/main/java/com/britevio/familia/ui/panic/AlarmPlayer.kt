/*
 * Contract for the panic alarm sound: start begins playback, stop ends it.
 */
package com.britevio.familia.ui.panic

interface AlarmPlayer {

    fun start()
    fun stop()
}
