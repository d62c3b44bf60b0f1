/*
 * Name-entry page of setup that marks itself as page 2 in the indicator.
 */
package com.britevio.familia.ui.setup

import android.view.View
import com.britevio.familia.ui.settings.NameEditFragment
import com.britevio.familia.ui.settings.ProfileView

class SetupFragment : NameEditFragment<NamePresenter>(), ProfileView {

    private val presenter by lazy(NamePresenterLazy(this, null, null))

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        // Runs after the superclass's onViewReady, when the indicator view is ready to accept the
        // position.
        setPagePosition(2)
    }

    override fun createPresenter(): NamePresenter {

        return presenter
    }
}
