/*
 * Setup screen that asks for location permission. It supplies the presenter's inputs: Allow button
 * clicks mapped to Unit, and permission results from the host activity's subject. The presenter is
 * injected through Koin and handed back by createPresenter.
 */
package com.britevio.familia.ui.permissions

import android.view.View
import android.widget.Button
import com.jakewharton.rxbinding2.view.RxView
import com.britevio.familia.R
import com.britevio.familia.ui.DeviceUtils
import com.britevio.familia.ui.base.BaseActivity
import com.britevio.familia.ui.base.bindView
import com.britevio.familia.ui.setup.BaseSetupFragment
import io.reactivex.Observable
import org.koin.android.ext.android.inject

class PermissionsFragment : BaseSetupFragment<PermissionsView, PermissionsPresenter>(), PermissionsView {

    private val presenter: PermissionsPresenter by inject()
    private val allowButton: Button by bindView(R.id.permission_button)

    override fun permissionIntent(): Observable<PermissionResult> {
        // hide() exposes only the Observable side, so subscribers cannot emit into the activity's
        // subject; the cast throws if the host is not a BaseActivity.
        return (activity as BaseActivity).permissionSubject.hide()
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        DeviceUtils.lockOrientation(activity)
    }

    override fun allowIntent(): Observable<Unit> {
        return RxView.clicks(allowButton).map { Unit }
    }

    override val layoutResId: Int
        get() = R.layout.permission_setup

    override fun createPresenter() = presenter

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
