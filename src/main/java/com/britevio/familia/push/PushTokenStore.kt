package com.britevio.familia.push

/**
 * The push token the server accepted while the process runs, so an unchanged token is sent once.
 */
interface PushTokenStore {
    var registeredToken: String?
}
