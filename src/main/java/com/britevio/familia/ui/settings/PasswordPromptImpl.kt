package com.britevio.familia.ui.settings

/**
 * Asks the user for the password in a dialog
 */
class PasswordPromptImpl(private val settings: com.britevio.familia.SettingsProvider) : PasswordPrompt {

    /**
     * Wraps a PasswordDialogSubscriber, which builds and shows the dialog in subscribe.
     */
    override fun prompt(view: android.view.View): d.a.j_2<Boolean> {
        return d.a.j_2.a(PasswordDialogSubscriber(this, view))
    }
}
