package com.britevio.familia.ui.panic

/**
 * Predicate that lets only true values pass
 */
internal object TruePredicate : io.reactivex.functions.Predicate<Boolean> {
    /**
     * Returns the value unchanged, so false is filtered out.
     */
    override fun test(it: Boolean) = it
}
