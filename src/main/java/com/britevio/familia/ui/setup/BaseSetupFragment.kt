/*
 * Base fragment for the setup pages. It binds the Next button and the page indicator to the
 * SetupView calls. It also builds a keyboard-visibility stream from layout changes once the view
 * exists.
 */
package com.britevio.familia.ui.setup

import android.app.Activity
import android.util.TypedValue
import android.view.View
import com.jakewharton.rxbinding2.view.clicks
import com.britevio.familia.R
import com.britevio.familia.ui.CircleIndicator
import com.britevio.familia.ui.base.Attachable
import com.britevio.familia.ui.base.MvpFragment
import com.britevio.familia.ui.base.ProgressButton
import com.britevio.familia.ui.base.bindView
import com.britevio.familia.ui.invisible
import com.britevio.familia.ui.visible
import io.reactivex.Observable

abstract class BaseSetupFragment<V : SetupView, P : Attachable<V>> : MvpFragment<V, P>(), SetupView {

    internal val nextButton by bindView<ProgressButton>(R.id.next_button)
    private val pageIndicator by bindView<CircleIndicator>(R.id.page_indicator)
    /**
     * This field is assigned only in onViewReady, so keyboardVisibility must not be called before
     * then, or the lateinit access throws.
     */
    private lateinit var keyboardObservable: Observable<Boolean>

    override fun nextClicks(): Observable<Unit> {
        return nextButton.clicks()
    }

    override fun setPageCount(count: Int) {
        pageIndicator.setCount(count)
    }

    override fun setNextEnabled(enabled: Boolean) {
        nextButton.isEnabled = enabled
    }

    override fun setPagePosition(position: Int) {
        pageIndicator.setPosition(position)
    }

    override fun keyboardVisibility(): Observable<Boolean> {

        // Layout callbacks fire often with the same result, so only actual changes in keyboard
        // visibility are passed on.
        return keyboardObservable.distinctUntilChanged()
    }

    override fun showPageIndicator() {
        pageIndicator.visible()
    }

    override fun hidePageIndicator() {

        pageIndicator.invisible()
    }

    override fun showNextProgress() {
        nextButton.showProgress()
    }

    override fun hideNextProgress() {
        // The call may arrive from a network callback thread, so the work is posted to the UI
        // thread. If the fragment has no activity, nothing runs.
        activity?.runOnUiThread(HideProgressRunnable(this))
    }

    override fun activityStream(): Observable<Activity> {
        return Observable.just(activity)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        pageIndicator.setStyle(25, 25, 15)
        // Each subscriber gets its own layout listener through KeyboardObservableSource.
        keyboardObservable = Observable.create<Boolean>(KeyboardObservableSource(this, view))
    }

    /**
     * Converts dp to pixels using the display density. For example, at density 2.0, 200dp gives
     * 400px.
     */
    internal fun toPx(dp: Float): Float {
        val displayMetrics = activity?.resources?.displayMetrics

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
    }
}
