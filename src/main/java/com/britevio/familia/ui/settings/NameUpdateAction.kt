package com.britevio.familia.ui.settings

import io.reactivex.functions.Action

/**
 * Update action for the name
 */
internal class NameUpdateAction(private val presenter: NameUpdateMapper, private val name: String) : Action {
    override fun run() {
        // Stores the name in the presenter's settings.
        presenter.presenter.settings.name = name
    }
}
