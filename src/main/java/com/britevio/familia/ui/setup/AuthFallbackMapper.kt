/*
 * Turns any registration error into a placeholder RegisterResult, so the surrounding stream
 * continues instead of ending.
 */
package com.britevio.familia.ui.setup

import com.britevio.familia.comm.RegisterResult
import io.reactivex.functions.Function

internal object AuthFallbackMapper : Function<Throwable, RegisterResult> {

    override fun apply(it: Throwable): RegisterResult {
        return RegisterResult("", "")
    }
}
