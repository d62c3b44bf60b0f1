/*
 * Passes only a preference whose key equals "acc"; a null key fails.
 */
package com.britevio.familia.ui.settings

import androidx.preference.Preference
import io.reactivex.functions.Predicate

internal object AccountPreferenceFilter : Predicate<Preference> {
    override fun test(it: Preference) = it.key == "acc"
}
