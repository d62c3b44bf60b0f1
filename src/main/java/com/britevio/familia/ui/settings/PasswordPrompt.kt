package com.britevio.familia.ui.settings

/**
 * Interface for the password prompter
 */
interface PasswordPrompt {
    /**
     * Returns a Boolean stream driven by a password dialog shown from the view's context.
     */
    fun prompt(view: android.view.View): d.a.j_2<Boolean>
}
