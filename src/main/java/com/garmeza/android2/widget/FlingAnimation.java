package com.garmeza.android2.widget;

/**
 * Glides the image for 300 ms after a fling, easing out from the fling's speed; centerImage keeps
 * it inside the view at every step. Reposts itself until the time is up.
 */
final class FlingAnimation implements Runnable {
	static final float DURATION = 300f;

	final ZoomableImageView view;
	final long startTime;
	// Total travel in px: with a cubic ease-out the starting speed is 3 * change / duration, so
	// this makes the glide start at the fling velocity (px per second).
	final float changeX;
	final float changeY;
	float doneX = 0;
	float doneY = 0;

	FlingAnimation(ZoomableImageView view, long startTime, float velocityX, float velocityY) {
		this.view = view;
		this.startTime = startTime;
		// For example, 1000 px/s gives 100 px of total travel, and 3 × 100 / 300 ms gives a start
		// speed of 1 px per ms.
		this.changeX = velocityX * DURATION / 3000f;
		this.changeY = velocityY * DURATION / 3000f;
	}

	@Override
	public final void run() {
		// Clamped so the last step lands exactly on the full change even when a frame comes late.
		float t = Math.min(DURATION, System.currentTimeMillis() - startTime);
		float x = ZoomableImageView.easeOut(t, changeX, DURATION);
		float y = ZoomableImageView.easeOut(t, changeY, DURATION);
		// easeOut gives the total travel so far, so only the difference since the last frame is
		// applied.
		view.translateBy(x - doneX, y - doneY);
		doneX = x;
		doneY = y;
		view.centerImage();
		if (t < DURATION) {
			view.post(this);
		}
	}
}
