/*
 * Hosts the bottom-navigation screen. It attaches the presenter and starts FamiliaService. A
 * launcher start without a saved session is sent to IntentUtils.startLauncher; otherwise it
 * inflates the layout, shows the first tab and signals a device update. Each tab selection swaps
 * one fragment into the container by menu id.
 */
package com.britevio.familia.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.britevio.familia.IntentUtils
import com.britevio.familia.R
import com.britevio.familia.SettingsProvider
import com.britevio.familia.service.FamiliaService
import com.britevio.familia.ui.base.BaseActivity
import com.britevio.familia.ui.base.bindView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

class MainActivity : BaseActivity(), MainActivityView {
	private val settings: SettingsProvider by inject()
	private val presenter: MainPresenter by inject()
	private val navigation by bindView<BottomNavigationView>(R.id.bottom_navigation)
	private val updateDeviceSubject = PublishSubject.create<Unit>()

	/**
	 * hide() keeps subscribers from casting the result back to the subject and pushing values into
	 * it.
	 */
	override fun updateDeviceIntent(): Observable<Unit> = updateDeviceSubject.hide()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		presenter.attachView(this)
		// Runs before the intro check, so the service is started even when the activity finishes
		// right away.
		startService(Intent(this, FamiliaService::class.java))
		if (needIntro(intent)) {
			IntentUtils.startLauncher(this)
			finish()
			// Returning here skips the layout, navigation setup and device-update signal for a
			// finishing activity.
			return
		}
		setContentView(R.layout.location_activity)
		setupNavigationView()
		// A PublishSubject delivers only to observers subscribed at the moment of onNext, so this
		// reaches the presenter only if it subscribed during attachView above.
		updateDeviceSubject.onNext(Unit)
	}
	
	private fun setupNavigationView() {
		selectFragment(navigation.menu.getItem(0))
		navigation.setOnNavigationItemSelectedListener(BottomNavListener(this))
	}

	override fun onDestroy() {
		presenter.detachView()
		super.onDestroy()
	}
	
	/**
	 * True only for an ACTION_MAIN launch where the user is not logged in or the token is blank.
	 * Any other intent action returns false.
	 */
	private fun needIntro(launchIntent: Intent): Boolean {
		val launched = Intent.ACTION_MAIN == launchIntent.action
		val loggedIn = settings.isLoggedIn && settings.accessToken.isNotBlank()
		return launched && !loggedIn
	}
	
	internal fun selectFragment(item: MenuItem) {
		item.isChecked = true
		// An unmatched id still checks the item but leaves the current fragment in place.
		when (item.itemId) {
			R.id.action_family -> replace(LocationFragment())
			R.id.action_safety -> replace(SafetyFragment())
			R.id.action_settings -> replace(ConfigurationFragment())
		}
	}
	
	private fun replace(fragment: Fragment) {
		// Uses the class simple name as the tag, and replace removes whatever fragment the
		// container held before.
		supportFragmentManager.beginTransaction()
			.replace(R.id.fragment_container, fragment, fragment.javaClass.simpleName)
			.commit()
	}
}
