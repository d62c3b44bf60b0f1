package com.britevio.familia.push

/**
 * Keeps the registered token in memory; a new process registers the stored token again.
 */
class InMemoryPushTokenStore : PushTokenStore {
    override var registeredToken: String? = null
}
