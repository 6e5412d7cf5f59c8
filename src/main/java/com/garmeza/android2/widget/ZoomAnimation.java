package com.garmeza.android2.widget;

/**
 * Zooms about a point over 200 ms, deltaPerMs scale per millisecond from startZoom (animateZoom
 * divides the change by 200). Reposts itself until the time is up.
 */
final class ZoomAnimation implements Runnable {
	static final float DURATION = 200f;

	final ZoomableImageView view;
	final long startTime;
	final float startZoom;
	final float deltaPerMs;
	final float centerX;
	final float centerY;

	ZoomAnimation(ZoomableImageView view, long startTime, float startZoom, float deltaPerMs,
			float centerX, float centerY) {
		this.view = view;
		this.startTime = startTime;
		this.startZoom = startZoom;
		this.deltaPerMs = deltaPerMs;
		this.centerX = centerX;
		this.centerY = centerY;
	}

	@Override
	public final void run() {
		// Clamped so the last frame applies exactly deltaPerMs × 200, the full change.
		float t = Math.min(DURATION, System.currentTimeMillis() - startTime);
		// For example, going from 1 to 3 gives deltaPerMs = 2 / 200 = 0.01, which is zoom 2 at 100
		// ms.
		view.zoomAt(startZoom + deltaPerMs * t, centerX, centerY);
		if (t < DURATION) {
			view.post(this);
		}
	}
}
