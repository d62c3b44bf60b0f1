package com.britevio.familia.service

import android.content.ComponentCallbacks
import com.britevio.familia.comm.CommService

/**
 * Passes CommService::class with qualifier and parameters unchanged; callers must cast the Any
 * result.
 */
class CommServiceInjection(private val componentCallbacks: ComponentCallbacks, private val qualifier: j.a.b.h.a_2?, private val parameters: (() -> Any?)?) : () -> Any {
    override fun invoke(): Any = j.a.a.b.a.a_2.a(componentCallbacks).b().a(CommService::class, qualifier, parameters)
}
