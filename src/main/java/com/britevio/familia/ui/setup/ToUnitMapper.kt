/*
 * Discards the incoming string and yields Unit, turning a text stream into plain triggers.
 */
package com.britevio.familia.ui.setup

import io.reactivex.functions.Function

internal object ToUnitMapper : Function<String, Unit> {

    override fun apply(unit: String) {
    }
}
