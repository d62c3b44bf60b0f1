package com.britevio.familia.push

/**
 * Keeps the registered token in memory; a new process registers the stored token again.
 */
class PushService2 : PushTokenStore {
    override var registeredToken: String? = null
}
