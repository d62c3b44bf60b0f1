package com.britevio.familia.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

class SingleTapListener extends GestureDetector.SimpleOnGestureListener
{
	final ClickableRecyclerView recyclerView;

	SingleTapListener(ClickableRecyclerView recyclerView)
	{
		this.recyclerView = recyclerView;
	}

	/**
	 * Returning true makes the detector report a single tap's up event as handled.
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e)
	{
		return true;
	}
}
