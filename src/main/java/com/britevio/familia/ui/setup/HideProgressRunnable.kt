package com.britevio.familia.ui.setup

internal class HideProgressRunnable(
    private val owner: BaseSetupFragment<*, *>
) : Runnable {

    override fun run() {
        owner.nextButton.hideProgress()
    }
}
