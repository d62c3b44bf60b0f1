package com.britevio.familia.di

import com.britevio.familia.ui.setup.NeverPresenter
import j.a.b.g.a_2
import j.a.b.j.b_2

/**
 * Builds a new NeverPresenter on every call; scope and params are unused.
 */
internal object NeverPresenterDefinition : (b_2, a_2) -> NeverPresenter {
    override fun invoke(scope: b_2, params: a_2): NeverPresenter {
        return NeverPresenter()
    }
}
