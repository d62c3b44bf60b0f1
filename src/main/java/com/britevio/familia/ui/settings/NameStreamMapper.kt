package com.britevio.familia.ui.settings

/**
 * Maps each event to the name stream of the view
 */
internal class NameStreamMapper(private val view: ProfileView) : d.a.d.f_2<Unit, d.a.j_2<String>> {
    /**
     * Each Unit event is replaced by the view's current name stream.
     */
    override fun apply(it: Unit) = view.nameStream()
}
