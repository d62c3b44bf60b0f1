/*
 * Converts each CharSequence from password text changes into a String.
 */
package com.britevio.familia.ui.setup

import io.reactivex.functions.Function

internal object PasswordToStringMapper : Function<CharSequence, String> {
  override fun apply(it: CharSequence) = it.toString()
}
