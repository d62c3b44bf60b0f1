package com.britevio.familia.di

import j.a.b.g.a_2
import j.a.b.j.b_2
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

internal object SingleThreadSchedulerDefinition : (b_2, a_2) -> ScheduledExecutorService {
    override fun invoke(scope: b_2, params: a_2): ScheduledExecutorService {
        // Each call creates a new executor whose single worker runs scheduled tasks one at a time,
        // in order. Nothing here shuts it down.
        return Executors.newSingleThreadScheduledExecutor()
    }
}
