/*
 * Merges the join screen's events into one stream. Back taps open settings through MainNavigator,
 * and each code change enables the join button only at exactly six characters. Join taps send the
 * code to CommService.joinGroup.
 */
package com.britevio.familia.ui.groupjoin

import androidx.appcompat.app.AppCompatActivity
import com.britevio.familia.comm.CommService
import com.britevio.familia.ui.base.BasePresenter
import com.britevio.familia.ui.base.MvpPresenter
import com.britevio.familia.ui.base.SchedulerProvider
import com.britevio.familia.ui.main.MainNavigator
import com.britevio.familia.ui.rxLog
import io.reactivex.Observable
import timber.log.Timber

class JoinPresenter(private val navigator: MainNavigator,
                    private val api: CommService, private val schedulers: SchedulerProvider) : BasePresenter<JoinView>(), MvpPresenter<JoinView> {
    override fun bindEvents(view: JoinView): Observable<Unit> {
        val backButtonBinds = view.backClicks()
                .switchMap { view.activityStream() } // map Unit to activity stream
                .map { activity -> navigator.showSettings(activity as AppCompatActivity) }

        val codeChangeBinds = view.codeChanges()
                .rxLog("code change")
                .map {
                    code -> view.setJoinEnabled(code.length == 6)
                }

        // switchMap means a newer tap drops an earlier request still in flight. Errors are logged,
        // shown on the main thread and replaced with Unit, so a failed join does not end the
        // merged stream.
        val joinButtonBinds = view.joinClicks() // format the containig "-" is removed from the masked content
                .switchMap { code ->
                    api.joinGroup(code).observeOn(schedulers.mainThread())
                        .toObservable()
                        .doOnError { t -> Timber.e(t) }
                        .map { }
                        .doOnError{ view.error() }
                        .onErrorReturnItem(Unit)
                }

        return backButtonBinds.mergeWith(codeChangeBinds).mergeWith(joinButtonBinds)
    }
}
