/*
 * Displays a group invite code, lets the user share it through the system share sheet, and reports
 * load failures with a retry prompt that stays on screen. The fragment exposes back, share and
 * retry taps as Observables, and the injected InvitePresenter decides when to call showInviteCode,
 * error or shareCode. The TextView that shows the code is also where sharing reads it from.
 */
package com.britevio.familia.ui.groupjoin

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE
import com.jakewharton.rxbinding2.view.clicks
import com.britevio.familia.R
import com.britevio.familia.ui.base.MvpFragment
import com.britevio.familia.ui.base.bindView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

/**
 * Shows a code and shows error message with retry in case of failing to retrieve
 * the invite code.
 */
class InviteFragment : MvpFragment<InviteView, InvitePresenter>(), InviteView {
    private val presenter by inject<InvitePresenter>()

    /**
     * Carries Snackbar retry taps into retryClicks. Being a PublishSubject, it drops any tap made
     * while nothing is subscribed.
     */
    private val retrySubject = PublishSubject.create<Unit>()

    override val layoutResId: Int = R.layout.invite_fragment

    override fun createPresenter(): InvitePresenter = presenter

    override fun showInviteCode(inviteCode: String) {
        code.text = inviteCode
    }

    /**
     * With LENGTH_INDEFINITE, the message stays up until the retry action is tapped or it is
     * dismissed.
     */
    override fun error() {
        Snackbar.make(code, R.string.invitation_code_error, LENGTH_INDEFINITE)
                .setAction(R.string.retry) { retrySubject.onNext(Unit)} // call retry clicks stream.
                .show()
    }

    override fun backClicks(): Observable<Unit> = backButton.clicks()

    override fun shareClicks(): Observable<Unit> = shareButton.clicks()

    /**
     * Reads the code back from the TextView, so sharing before showInviteCode has run sends the
     * layout's initial text.
     */
    override fun shareCode() {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_code_subject))
            putExtra(Intent.EXTRA_TEXT, getString(R.string.share_code_format, code.text.toString()))
        }

        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_code_chooser_title)))
    }

    override fun activityStream(): Observable<Activity> {
        return Observable.just(activity)
    }

    override fun retryClicks(): Observable<Unit> = retrySubject.hide()

    private val code by bindView<TextView>(R.id.invite_code)
    private val shareButton by bindView<Button>(R.id.share_button)
    private val backButton by bindView<ImageButton>(R.id.back_toolbar_button)
}
