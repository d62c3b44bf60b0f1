/*
 * Emits false into the prompt's stream whenever the dialog is dismissed, and never completes the
 * stream.
 */
package com.britevio.familia.ui.settings

import io.reactivex.ObservableEmitter

/**
 * Dialog dismiss listener for the alert dialog
 */
internal class PasswordDismissListener(private val emitter: ObservableEmitter<Boolean>) :
    android.content.DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: android.content.DialogInterface?) {
        emitter.onNext(false)
    }
}
