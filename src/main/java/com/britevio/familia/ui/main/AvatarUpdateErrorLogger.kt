package com.britevio.familia.ui.main

import io.reactivex.functions.Consumer
import l.a.b_2

object AvatarUpdateErrorLogger : Consumer<Throwable> {
	override fun accept(it: Throwable) {
		b_2.a(it, "Avatar updater: Failed to get groups")
	}
}
