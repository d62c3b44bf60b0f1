/*
 * Abstraction for producing identifier strings, where an implementation may return null.
 */
package com.britevio.familia.ui

interface IdProvider {
    fun generateId(): String?
}
