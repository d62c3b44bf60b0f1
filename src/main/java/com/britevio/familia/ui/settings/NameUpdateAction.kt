package com.britevio.familia.ui.settings

/**
 * Update action for the name
 */
internal class NameUpdateAction(private val presenter: NameUpdateMapper, private val name: String) : d.a.d.a_2 {
    override fun run() {
        // Stores the name in the presenter's settings.
        presenter.presenter.settings.setUserName(name)
    }
}
