/*
 * Finds a view by ID in a fragment's root view, which must already exist.
 */
package com.britevio.familia.ui.base

import android.view.View
import androidx.fragment.app.Fragment

internal object FragmentFindViewById {

    fun findView(fragment: Fragment, id: Int) = fragment.view!!.findViewById<View>(id)
}
