package com.garmeza.android2.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Taps, drags and flings on a ZoomableImageView: a double tap zooms in three times at the tap, or
 * back to the fit scale when already zoomed; a drag pans; a fling glides; a single tap goes to the
 * view's zoomListener.
 */
final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ZoomableImageView view;

	// The second argument carries nothing; the view passes (byte) 0.
	ZoomGestureListener(ZoomableImageView view, byte unused) {
		this.view = view;
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		// A new touch stops a running glide.
		view.removeCallbacks(view.flingTask);
		return true;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		if (view.zoomListener != null) {
			view.zoomListener.onSingleTap(view);
		}
		return true;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		if (view.getScale() > view.getMinScale()) {
			view.animateZoom(view.getMinScale(), view.getWidth() / 2f, view.getHeight() / 2f);
		} else {
			// Triples the current scale, which here is the fit scale. zoomAt caps the result.
			view.animateZoom(view.getScale() * 3, e.getX(), e.getY());
		}
		return true;
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// GestureDetector gives the distance as previous minus current position, so it is negated
		// to follow the finger.
		view.translateBy(-distanceX, -distanceY);
		// Pulls the image back inside after every pan step.
		view.centerImage();
		return true;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		view.startFling(velocityX, velocityY);
		return true;
	}
}
