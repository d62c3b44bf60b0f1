package com.britevio.familia.ui.settings

import com.britevio.familia.R

/**
 * Profile fragment for editing the user name
 */
class ProfileFragment : NameEditFragment<ProfilePresenter>(), ProfileView {

    /**
     * Koin lookup is deferred until the presenter is first read in createPresenter.
     */
    private val presenter by lazy(ProfilePresenterProvider(this, null, null))

    override fun onViewReady(view: android.view.View) {
        super.onViewReady(view)

        hidePageIndicator()
        nextButton.setText(R.string.save)
    }


    /**
     * Reloads the profile on back press
     *
     * @return Always true, the event is handled
     */
    override fun handleBackPressed() = run {
        // Consumes the back press and calls reloadProfile instead of leaving the screen.
        reloadProfile()
        true
    }

    override fun createPresenter(): ProfilePresenter {
        return presenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
