/*
 * Passes only strings that contain at least one non-whitespace character.
 */
package com.britevio.familia.ui.signin

import io.reactivex.functions.Predicate

internal object NonBlankPredicate : Predicate<String> {
    override fun test(it: String) = !it.isBlank()
}
