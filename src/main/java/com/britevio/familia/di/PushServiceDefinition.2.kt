package com.britevio.familia.di

import com.britevio.familia.push.PushService2
import j.a.b.g.a_2
import j.a.b.j.b_2

internal object PushServiceDefinition : (b_2, a_2) -> PushService2 {
    override fun invoke(scope: b_2, params: a_2): PushService2 {
        // Creates a new PushService2 with no dependencies; scope and params are ignored.
        return PushService2()
    }
}
