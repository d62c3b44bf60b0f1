package com.britevio.familia.ui.main

import android.view.View
import b.e.a.f_2
import b.e.a.g_2
import b.e.a.l_2

class ListItemClickListener(private val fragment: LocationFragment) : g_2 {
	override fun a(item: f_2<l_2>, view: View) {
		fragment.clickSubject.onNext(item)
	}
}
