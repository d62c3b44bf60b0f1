/*
 * Resolves a PasswordPrompt from Koin, through the given component callbacks, each time it is
 * invoked, with the stored qualifier and parameters.
 */
package com.britevio.familia.ui.panic

import com.britevio.familia.ui.settings.PasswordPrompt
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PasswordPromptProvider(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PasswordPrompt {
    override fun invoke(): PasswordPrompt {
        return callbacks.getKoin().get<PasswordPrompt>(qualifier, parameters)
    }
}

/**
 * Invokes the provider at once with no qualifier or parameters, so this returns the PasswordPrompt
 * itself.
 */
fun panicActivityPasswordPromptProvider(activity: PanicActivity) = PasswordPromptProvider(activity, null, null)()
