/*
 * Shorthand extensions that set a View's visibility to gone, invisible or visible.
 */
package com.britevio.familia.ui

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}
