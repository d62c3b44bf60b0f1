/*
 * Stores the given name in the settings of the mapper's presenter when run, which the update chain
 * does only after the server call completes.
 */
package com.britevio.familia.ui.settings

import io.reactivex.functions.Action

/**
 * Update action for the name
 */
internal class NameUpdateAction(private val mapper: NameUpdateMapper, private val name: String) : Action {
    override fun run() {
        mapper.presenter.settings.name = name
    }
}
