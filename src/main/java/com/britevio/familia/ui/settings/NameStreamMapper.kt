package com.britevio.familia.ui.settings

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Maps each event to the name stream of the view
 */
internal class NameStreamMapper(private val view: ProfileView) : Function<Unit, Observable<String>> {
    /**
     * Each Unit event is replaced by the view's current name stream.
     */
    override fun apply(it: Unit) = view.nameStream()
}
