/*
 * Collects a six-character invite code through a masked text field and passes it to the join flow.
 * onViewReady must run before codeChanges is subscribed, because that Observable installs its
 * emitter on the MaskedTextChangedListener created there. The presenter turns code changes into
 * setJoinEnabled calls and join taps into a request. Failures come back through error, which shows
 * a Snackbar that stays until OK is tapped.
 */
package com.britevio.familia.ui.groupjoin

import android.app.Activity
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE
import com.jakewharton.rxbinding2.view.clicks
import com.britevio.familia.R
import com.britevio.familia.ui.DeviceUtils
import com.britevio.familia.ui.base.MvpFragment
import com.britevio.familia.ui.base.bindView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import io.reactivex.Observable
import org.koin.android.ext.android.inject

/**
 * Lets the user enter an invite code and join the group.
 */
class JoinFragment : MvpFragment<JoinView, JoinPresenter>(), JoinView {
    private val presenter by inject<JoinPresenter>()

    private lateinit var listener: MaskedTextChangedListener

    override val layoutResId: Int = R.layout.join_fragment

    override fun createPresenter(): JoinPresenter = presenter

    override fun backClicks(): Observable<Unit> = backButton.clicks()

    override fun error() {
        Snackbar
                .make(joinButton, R.string.join_error, LENGTH_INDEFINITE)
                .setAction(R.string.ok) { /* dismiss */ }
                .show()
    }

    override fun setJoinEnabled(enabled: Boolean) {
        joinButton.isEnabled = enabled
        // The keyboard is hidden only when the button becomes enabled, that is, once the code is
        // complete.
        if (enabled) DeviceUtils.hideKeyboard(activity)
    }

    override fun codeChanges(): Observable<String> {
        return Observable.create<String> { emitter ->
            listener.valueListener = object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                    // extractedValue leaves out the mask's literal dash, so typing ABC then DEF
                    // emits ABCDEF. distinctUntilChanged below skips any emission that repeats the
                    // previous value.
                    emitter.onNext(extractedValue)
                }
            }
        }.distinctUntilChanged()
    }

    override fun joinClicks(): Observable<String> {
        return joinButton.clicks()
                .map { editor.text.toString().replace("-","") }
    }

    override fun activityStream(): Observable<Activity> {
        return Observable.just(activity)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        // setup input masking for the join code field
        // use the same listener for both watching the field as well as for changes in focus.
        listener = MaskedTextChangedListener("[___]-[___]", editor)
        // The mask above takes two groups of three characters and inserts the dash itself. AllCaps
        // uppercases letters as they are entered, so codes reach the presenter in capitals.
        editor.filters = arrayOf(InputFilter.AllCaps())
        editor.addTextChangedListener(listener)
        editor.onFocusChangeListener = listener
        editor.requestFocus()
    }

    private val editor by bindView<EditText>(R.id.join_code)
    private val backButton by bindView<ImageButton>(R.id.back_toolbar_button)
    private val joinButton by bindView<Button>(R.id.join_button)



}
