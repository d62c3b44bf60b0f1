package com.britevio.familia.ui.login

import io.reactivex.functions.Function

/**
 * [EmailTextMapper] extracts text from events.
 */
internal object EmailTextMapper : Function<CharSequence, String> {
    /**
     * toString snapshots the text, which may be a live, mutable buffer.
     */
    override fun apply(t: CharSequence) = t.toString()
}
