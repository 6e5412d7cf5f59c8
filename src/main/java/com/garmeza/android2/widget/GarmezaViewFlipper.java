/*
 * Turns a ViewFlipper into a swipeable slideshow that auto-advances every 5000 ms. Each touch goes
 * to the children and to a gesture detector. A horizontal fling longer than the threshold stops
 * the built-in timer, moves one page, and posts a delayed message to FlipHandler, which advances
 * and restarts flipping. Page changes go through setDisplayedChild, which reports new indices to
 * the PageChangeListener and remembers the last one; the owner resets that memory with
 * clearLastIndex and resetLastIndexToFirst.
 */
package com.garmeza.android2.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

@SuppressLint("NewApi")
public class GarmezaViewFlipper extends ViewFlipper implements GestureDetector.OnGestureListener
{
	GestureDetectorCompat gestureDetector;
	private int flingThreshold;
	private PageChangeListener pageChangeListener;
	private ItemClickListener itemClickListener;
	private final int baseSwipeDp = 80;
	private final int flipIntervalMs = 5000;
	/**
	 * -1 means no page has been reported yet.
	 */
	private int lastDisplayedChild = -1;
	private boolean nextDirection = true;
	Handler flipHandler = new FlipHandler(this);

	public GarmezaViewFlipper(Context context)
	{
		super(context);

		init();
	}

	public GarmezaViewFlipper(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		init();
	}

	private void init()
	{
		gestureDetector = new GestureDetectorCompat(getContext(), this);

		setAutoStart(true);
		setFlipInterval(flipIntervalMs);

		DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
		float density = metrics.density;
		Configuration configuration = getContext().getResources().getConfiguration();

		// The threshold is in pixels: 80 dp, or 120 dp on extra-large screens, so a density of 2.0
		// gives 160 or 240 px.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && configuration.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_XLARGE))
			flingThreshold = (int) (density * baseSwipeDp * 1.5f);
		else
			flingThreshold = (int) (density * baseSwipeDp);
	}

	public final void clearLastIndex()
	{
		lastDisplayedChild = -1;
	}

	public final void setPageChangeListener(PageChangeListener listener)
	{
		pageChangeListener = listener;
	}

	public final void setItemClickListener(ItemClickListener listener)
	{
		itemClickListener = listener;
	}

	public final void resetLastIndexToFirst()
	{
		lastDisplayedChild = 0;
	}

	@Override
			public boolean dispatchTouchEvent(MotionEvent event)
			{
				// This keeps ancestors from taking over the swipe. Returning true keeps the rest
				// of each gesture coming here, whatever the children return; the detector's result
				// is ignored.
				getParent().requestDisallowInterceptTouchEvent(true);
				super.dispatchTouchEvent(event);
				gestureDetector.onTouchEvent(event);

				return true;
			}

	@Override
			public boolean onDown(MotionEvent e)
			{
				return false;
			}

	@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
					float velocityY)
			{
				final int deltaX = (int) (e2.getX() - e1.getX());

				if (deltaX > flingThreshold)
				{
					nextDirection = false;
					// Dropping any pending delayed flip and the timer before moving leaves a
					// single restart, 5000 ms after the latest fling.
					flipHandler.removeMessages(0);
					stopFlipping();
					if (getChildCount() > 1)
					{
						showPrevious();
						flipHandler.sendEmptyMessageDelayed(0, flipIntervalMs);
					}
				}
				else if (deltaX < -flingThreshold)
				{
					nextDirection = true;
					flipHandler.removeMessages(0);
					stopFlipping();
					if (getChildCount() > 1)
					{
						showNext();
						flipHandler.sendEmptyMessageDelayed(0, flipIntervalMs);
					}
				}
				return true;
			}

	@Override
			public void onLongPress(MotionEvent e)
			{
			}

	@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
					float distanceY)
			{
				return false;
			}

	@Override
			public void onShowPress(MotionEvent e)
			{
			}

	@Override
			public boolean onSingleTapUp(MotionEvent e)
			{
				if (itemClickListener != null)
					itemClickListener.onItemClick(getCurrentView());

				return false;
			}

	@Override
			public void setDisplayedChild(int whichChild)
			{
				super.setDisplayedChild(whichChild);

				int displayedChild = getDisplayedChild();

				// whichChild is the requested index, while the listener gets the index the flipper
				// actually shows.
				if (lastDisplayedChild != whichChild)
				{
					if (pageChangeListener != null)
					{
						PageChangeListener listener = pageChangeListener;

						View currentView = getChildAt(displayedChild);
						int lastIndex = lastDisplayedChild;
						View lastView = (lastDisplayedChild != -1 && lastDisplayedChild <= getChildCount()) ? getChildAt(lastDisplayedChild) : null;

						listener.onPageChanged(displayedChild, currentView, lastIndex);
					}

					lastDisplayedChild = displayedChild;
				}
			}

	@Override
			public void showNext()
			{
				// Both the built-in timer and FlipHandler call this, so after a rightward fling
				// the slideshow keeps moving backwards.
				if (!nextDirection && isAutoStart())
					showPrevious();
				else
					super.showNext();
			}
}
