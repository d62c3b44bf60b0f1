package com.britevio.familia.ui.groupjoin

import androidx.appcompat.app.AppCompatActivity
import com.britevio.familia.comm.CommService
import com.britevio.familia.ui.base.BasePresenter
import com.britevio.familia.ui.base.MvpPresenter
import com.britevio.familia.ui.base.SchedulerProvider
import com.britevio.familia.ui.main.MainNavigator
import io.reactivex.Observable
import timber.log.Timber

class InvitePresenter(private val navigator: MainNavigator,
                      private val api: CommService, private val schedulers: SchedulerProvider)
    : BasePresenter<InviteView>(), MvpPresenter<InviteView> {
    override fun bindEvents(view: InviteView): Observable<Unit> {
        val backButtonBinds = view.backClicks()
                .switchMap { view.activityStream() } // map Unit to activity stream
                .map { activity -> navigator.showSettings(activity as AppCompatActivity) }

        // The initial Unit loads the code as soon as the presenter subscribes, before any retry.
        val apiBinds = Observable.just(Unit)
                .mergeWith(view.retryClicks()) // trigger on open screen and on retry button click
                .switchMapSingle { // use switch map - if new retry arrives before api responds, cancel previous one.
                    // Runs once per trigger; switchMapSingle disposes the previous request when a
                    // new trigger arrives.
                    api.getInvitationCode()
                            .observeOn(schedulers.mainThread())
                            .map { code -> view.showInviteCode(formatInviteCode(code)) /* update UI */ }
                            .doOnError { error ->
                                Timber.e(error, "Error")
                                view.error() // update UI
                            }
                            .onErrorReturnItem(Unit) // drop error.
                            // failing api call is not ending the [apiBinds] stream and thus the clicks are preserved
                }
                .subscribeOn(schedulers.mainThread())

        val shareButtonBinds = view.shareClicks()
                .map { view.shareCode() }

        // One subscription drives all three streams; disposing it stops navigation, sharing and
        // loading together.
        return backButtonBinds.mergeWith(shareButtonBinds).mergeWith(apiBinds)
    }

    /**
     * Format a 6 letter invite code into xxx-xxx for easier reading.
     */
    private fun formatInviteCode(code: String): String {
        // "ABC123" becomes "ABC-123". Other lengths are not checked: "ABCD" gives "ABC-BCD" and
        // "ABCDEFGH" gives "ABC-FGH".
        return code.take(3) + "-" + code.takeLast(3)
    }
}
