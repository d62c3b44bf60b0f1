package com.britevio.familia.ui.setup

import com.britevio.familia.ui.settings.ProfileView
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class NameTextMapper(
    private val view: ProfileView
) : Function<Unit, Observable<String>> {

    override fun apply(it: Unit): Observable<String> {
        return view.nameStream()
    }
}
