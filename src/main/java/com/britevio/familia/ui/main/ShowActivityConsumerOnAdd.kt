package com.britevio.familia.ui.main

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.functions.Function

class ShowActivityConsumerOnAdd(
	private val owner: ItemClickHandler
) : Function<Activity, Unit> {
	override fun apply(it: Activity) {
		owner.router.showProgress()
		owner.owner.navigator.addMember(it as AppCompatActivity)
	}
}
