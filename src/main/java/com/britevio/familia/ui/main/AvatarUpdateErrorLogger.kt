/*
 * Error consumer that logs any Throwable at error level with a fixed avatar-updater message.
 */
package com.britevio.familia.ui.main

import io.reactivex.functions.Consumer
import timber.log.Timber

object AvatarUpdateErrorLogger : Consumer<Throwable> {
	override fun accept(it: Throwable) {
		Timber.e(it, "Avatar updater: Failed to get groups")
	}
}
