/*
 * Singleton mapper that turns email text-change CharSequences into Strings.
 */
package com.britevio.familia.ui.setup

import io.reactivex.functions.Function

internal object ToStringMapper : Function<CharSequence, String> {
  override fun apply(it: CharSequence) = it.toString()
}
