/*
 * The layout is passed to the constructor; the panic click listener is set again each time the
 * view is created.
 */
package com.britevio.familia.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.britevio.familia.R
import org.koin.android.ext.android.inject

/**
 * The Safety tab: its panic button starts the alarm.
 */
class SafetyFragment : Fragment(R.layout.safety_fragment) {
    /**
     * inject is lazy, so PanicPresenter is taken from Koin only on the first press.
     */
    private val presenter: PanicPresenter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.panic_button).setOnClickListener { presenter.panic() }
    }
}
