package com.britevio.familia.ui.main

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.functions.Function

class ShowActivityConsumerOnAdd(
	private val owner: ItemClickHandler
) : Function<Activity, Unit> {
	override fun apply(it: Activity) {
		owner.router.prepareToLeave()
		owner.owner.navigator.showInvite(it as AppCompatActivity)
	}
}
