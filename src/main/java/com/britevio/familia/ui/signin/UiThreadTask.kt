/*
 * Runnable that refreshes the poster's fragment; ActivityPoster runs it on the UI thread.
 */
package com.britevio.familia.ui.signin

internal class UiThreadTask(private val poster: ActivityPoster) : Runnable {
    override fun run() {
        poster.fragment.refresh()
    }
}
