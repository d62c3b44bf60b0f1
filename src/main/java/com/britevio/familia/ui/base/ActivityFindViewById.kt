/*
 * Finds a view by ID in an activity, or returns null if none matches.
 */
package com.britevio.familia.ui.base

import android.app.Activity
import android.view.View

internal object ActivityFindViewById {

    fun findView(activity: Activity, id: Int) = activity.findViewById<View>(id)
}
