/*
 * For each emitted activity, the view first prepares to leave and then the join-group screen
 * opens. The activity has to be an AppCompatActivity for the cast.
 */
package com.britevio.familia.ui.main

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.functions.Function

class ShowJoinGroupMapper(
	private val handler: ItemClickHandler
) : Function<Activity, Unit> {
	override fun apply(it: Activity) {
		handler.view.prepareToLeave()
		handler.presenter.navigator.showJoinGroup(it as AppCompatActivity)
	}
}
