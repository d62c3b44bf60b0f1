package com.britevio.familia.ui.settings

/**
 * Mapper for the name update action
 */
internal class NameUpdateMapper(val presenter: ProfilePresenter, val view: ProfileView) : d.a.d.f_2<String, d.a.d_2> {
    /**
     * Calls updateUser with the name, then chains NameUpdateAction and ReloadAction onto the
     * result.
     */
    override fun apply(name: String) =
        presenter.api.updateUser(name).a(NameUpdateAction(this, name)).d()
            .a(ReloadAction(this))
}
