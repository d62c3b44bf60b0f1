package com.britevio.familia.ui.login

import io.reactivex.functions.Function

/**
 * [PasswordTextMapper] extracts text from events.
 */
internal object PasswordTextMapper : Function<CharSequence, String> {
    /**
     * toString snapshots the text, which may be a live, mutable buffer.
     */
    override fun apply(t: CharSequence) = t.toString()
}
