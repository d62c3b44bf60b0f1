/*
 * Maps a CharSequence to its String form via toString for Rx chains.
 */
package com.britevio.familia.ui.settings

import io.reactivex.functions.Function

internal object StringMapper : Function<CharSequence, String> {
    override fun apply(t: CharSequence) = t.toString()
}
