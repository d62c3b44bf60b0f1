/*
 * Presenter for views that produce no events: the stream neither emits nor terminates.
 */
package com.britevio.familia.ui.setup

import com.britevio.familia.ui.base.BasePresenter
import io.reactivex.Observable

class NeverPresenter : BasePresenter<DeviceAdminView>() {

    override fun bindEvents(view: DeviceAdminView): Observable<Unit> {

        return Observable.never<Unit>()
    }
}
