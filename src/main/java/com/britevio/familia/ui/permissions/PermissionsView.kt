/*
 * View contract that adds Allow clicks and permission results to SetupView.
 */
package com.britevio.familia.ui.permissions

import com.britevio.familia.ui.setup.SetupView
import io.reactivex.Observable

interface PermissionsView : SetupView {

    fun allowIntent(): Observable<Unit>

    fun permissionIntent(): Observable<PermissionResult>

}
