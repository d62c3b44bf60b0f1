/*
 * Implements SchedulerProvider by returning the Android main-thread scheduler from
 * AndroidSchedulers.
 */
package com.britevio.familia.ui.base

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class AndroidSchedulerProvider : SchedulerProvider {
    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
