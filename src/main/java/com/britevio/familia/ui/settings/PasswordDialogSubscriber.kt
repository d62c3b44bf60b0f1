/*
 * Shows a password dialog each time the observable is subscribed. The user's answer reaches the
 * emitter through the cancel, confirm and dismiss listeners, and the confirm listener also gets
 * the inflated input view and the prompt.
 */
package com.britevio.familia.ui.settings

import androidx.appcompat.app.AlertDialog
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import com.britevio.familia.R

/**
 * Function for subscribing on the password dialog
 */
internal class PasswordDialogSubscriber(private val parent: PasswordPromptImpl, private val view: android.view.View) :
    ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val inflater = android.view.LayoutInflater.from(view.context)

        // The layout is inflated without a parent, so its root layout params are not applied. The
        // dialog hosts it through setView.
        val editView = inflater.inflate(R.layout.enter_password, null)

        val builder = AlertDialog.Builder(view.context)

        builder.setTitle(R.string.enter_password_title)
        builder.setView(editView)
        builder.setNegativeButton(R.string.cancel, PasswordCancelListener(emitter))
        builder.setPositiveButton(R.string.ok, PasswordConfirmListener(parent, editView, emitter))
        // Dismissal after either button also reaches this listener, so its false follows any value
        // the button listeners emitted.
        builder.setOnDismissListener(PasswordDismissListener(emitter))

        val dialog = builder.create()
        dialog.show()
    }
}
