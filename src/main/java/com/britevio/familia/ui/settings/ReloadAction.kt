package com.britevio.familia.ui.settings

/**
 * Reload action
 */
internal class ReloadAction(private val presenter: NameUpdateMapper) : d.a.d_2 {
    /**
     * The argument is ignored; the view just reloads the profile.
     */
    override fun a(it: d.a.c_2) {
        presenter.view.reloadProfile()
    }
}
