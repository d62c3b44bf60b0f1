package com.britevio.familia.ui.permissions

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Each Allow tap is swapped for the activity stream from activityStream(); flatMap subscribes to it
 * again on every tap.
 */
internal class ActivityStreamMapper(private val view: PermissionsView) : Function<Unit, Observable<Activity>> {

    override fun apply(t: Unit): Observable<Activity> {
        return view.activityStream()
    }
}
