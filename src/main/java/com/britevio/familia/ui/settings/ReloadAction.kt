/*
 * Reloads the view's profile through the mapper when subscribed, as the last step of the name
 * update chain.
 */
package com.britevio.familia.ui.settings

import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource

/**
 * Reload action
 */
internal class ReloadAction(private val mapper: NameUpdateMapper) : CompletableSource {
    override fun subscribe(it: CompletableObserver) {
        mapper.view.reloadProfile()
    }
}
