package com.britevio.familia.ui.settings

import com.britevio.familia.R

/**
 * Function for subscribing on the password dialog
 */
internal class PasswordDialogSubscriber(private val parent: PasswordPromptImpl, private val view: android.view.View) :
    d.a.l_2<Boolean> {
    /**
     * Builds a new dialog on every subscription; cancel, OK and dismiss all report through the
     * same emitter.
     */
    override fun subscribe(emitter: d.a.k_2<Boolean>) {
        val inflater = android.view.LayoutInflater.from(view.context)

        // Inflated with no parent, so the layout's root layout params are not applied.
        val editView = inflater.inflate(R.layout.enter_password, null)

        val builder = androidx.appcompat.app.l_2.a_2(view.context)

        builder.a(R.string.enter_password_title)
        builder.b(editView)
        builder.a(R.string.cancel, PasswordCancelListener(emitter))
        builder.b(R.string.ok, PasswordConfirmListener(parent, editView, emitter))
        builder.a(PasswordDismissListener(emitter))

        val dialog = builder.a()
        dialog.show()
    }
}
