package com.garmeza.android2.widget;

import android.view.ScaleGestureDetector;

/**
 * Pinch zoom about the fingers' focus, never below the fit-to-view scale; zoomAt caps the top.
 */
final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final ZoomableImageView view;

	ScaleListener(ZoomableImageView view) {
		this.view = view;
	}

	@Override
	public final boolean onScale(ScaleGestureDetector detector) {
		// Clamped before zoomAt, so pinching in stops at the fit scale, while zoomAt limits
		// zooming out.
		float target = Math.max(view.getMinScale(), view.getScale() * detector.getScaleFactor());
		view.zoomAt(target, detector.getFocusX(), detector.getFocusY());
		return true;
	}
}
