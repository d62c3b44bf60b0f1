/*
 * Supplies the map fragment by looking up R.id.location_fragment in the child fragment manager.
 * The cast throws if nothing is found or the fragment is not a SupportMapFragment.
 */
package com.britevio.familia.ui.main

import com.google.android.gms.maps.SupportMapFragment
import com.britevio.familia.R

class MapFragmentProvider(
	private val fragment: LocationFragment
) : () -> SupportMapFragment {
	override fun invoke(): SupportMapFragment {
		return fragment.childFragmentManager.findFragmentById(R.id.location_fragment) as SupportMapFragment
	}
}
