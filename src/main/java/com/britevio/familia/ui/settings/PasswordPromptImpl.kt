package com.britevio.familia.ui.settings

import io.reactivex.Observable

/**
 * Asks the user for the password in a dialog
 */
class PasswordPromptImpl(internal val settings: com.britevio.familia.SettingsProvider) : PasswordPrompt {

    /**
     * Wraps a PasswordDialogSubscriber, which builds and shows the dialog in subscribe.
     */
    override fun prompt(view: android.view.View): Observable<Boolean> {
        return Observable.create(PasswordDialogSubscriber(this, view))
    }
}
