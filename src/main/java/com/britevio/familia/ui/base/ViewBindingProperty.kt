package com.britevio.familia.ui.base

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Looks the view up on first read and keeps it, like a lazy value.
 */
class ViewBindingProperty<in T, out V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private var value: Any? = null
    private var bound = false

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (!bound) {
            value = initializer(thisRef, property)
            bound = true
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
