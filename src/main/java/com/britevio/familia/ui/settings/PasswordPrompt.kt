package com.britevio.familia.ui.settings

import io.reactivex.Observable

/**
 * Interface for the password prompter
 */
interface PasswordPrompt {
    /**
     * Returns a Boolean stream driven by a password dialog shown from the view's context.
     */
    fun prompt(view: android.view.View): Observable<Boolean>
}
