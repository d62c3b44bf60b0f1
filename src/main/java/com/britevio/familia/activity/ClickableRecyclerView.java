package com.britevio.familia.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view registers itself as its own item touch listener. Single taps that land on a child are
 * intercepted and performed as a click on that child.
 */
public class ClickableRecyclerView extends RecyclerView implements RecyclerView.OnItemTouchListener
{
	GestureDetector gestureDetector;

	public ClickableRecyclerView(Context context)
	{
		super(context);
		setGestureDetector(context);
	}

	public ClickableRecyclerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setGestureDetector(context);
	}

	public ClickableRecyclerView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		setGestureDetector(context);
	}

	private void setGestureDetector(Context context)
	{
		gestureDetector = new GestureDetector(context, new SingleTapListener(this));
		this.addOnItemTouchListener(this);
	}

	/**
	 * Requests from children to stop interception are ignored, so taps keep being checked.
	 */
	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
	{
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e)
	{
		// A touch on empty space between or after items is never intercepted.
		View child = rv.findChildViewUnder(e.getX(), e.getY());
		if (child == null)
			return false;

		// A single tap is performed as the child's click and then intercepted, so the child gets
		// a cancel and the click is not reported twice.
		return gestureDetector.onTouchEvent(e) && child.performClick();
	}

	@Override
	public void onTouchEvent(RecyclerView rv, MotionEvent e)
	{
	}

}
