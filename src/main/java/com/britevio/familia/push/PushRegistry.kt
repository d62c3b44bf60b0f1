package com.britevio.familia.push

import io.reactivex.Completable

/**
 * The app's receiving end of push delivery: the delivery service hands it the device's token and
 * each message pushed for the user.
 */
interface PushRegistry {
    /** Stores the device's new token and registers it with the server. */
    fun onNewToken(token: String)

    /** Registers the stored token with the server while the user is signed in. */
    fun register(): Completable

    /** Shows the message as a dashboard notification. */
    fun onMessageReceived(message: String)
}
