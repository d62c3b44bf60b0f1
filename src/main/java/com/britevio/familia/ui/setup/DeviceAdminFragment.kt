/*
 * Setup page that asks for device admin rights as soon as its view is ready, using a lazily built
 * presenter.
 */
package com.britevio.familia.ui.setup

import android.view.View
import com.britevio.familia.R
import com.britevio.familia.ui.DeviceUtils

class DeviceAdminFragment : BaseSetupFragment<SetupView, DeviceAdminPresenter>(), SetupView {

    /**
     * Built once on first access, so every call to createPresenter returns the same instance.
     */
    private val presenter by lazy(DeviceAdminPresenterLazy(this,
        null, null))

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        DeviceUtils.requestDeviceAdmin(activity)
    }

    override val layoutResId: Int get() {

        return R.layout.device_admin_fragment
    }

    override fun createPresenter(): DeviceAdminPresenter {

        return presenter
    }
}
