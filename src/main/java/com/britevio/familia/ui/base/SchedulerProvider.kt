/*
 * Abstracts the scheduler used for main-thread work behind an interface.
 */
package com.britevio.familia.ui.base

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun mainThread(): Scheduler
}
