/*
 * Logs at debug level once the whole avatar update has completed.
 */
package com.britevio.familia.avatar

import io.reactivex.functions.Action
import timber.log.Timber

object UpdateCompletionLogger : Action {
    override fun run() {
        Timber.d("Completed doanloading and updating avatars")
    }
}
