package com.britevio.familia.ui.setup

internal class ShowProgressRunnable(
    private val owner: BaseSetupFragment<*, *>
) : Runnable {

    override fun run() {
        owner.nextButton.hideProgress()
    }
}
