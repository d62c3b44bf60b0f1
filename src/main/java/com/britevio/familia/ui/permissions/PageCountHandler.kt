package com.britevio.familia.ui.permissions

import io.reactivex.functions.Function

internal class PageCountHandler(private val view: PermissionsView) : Function<Int, Unit> {

    override fun apply(t: Int) {
        showPageCount(t)
    }

    fun showPageCount(count: Int) {
        // Counts of 0 or 1 only hide the page indicator. Example: 2 sets position 0, 5 sets position 4.
        if (count > 1) {
            view.setPageCount(count)
            view.setPagePosition(if (count > 3) 4 else 0)
        } else {
            view.hidePageIndicator()
        }
    }
}
