package com.garmeza.android2.widget;

/**
 * Posted by onDraw after a fast, unfiltered draw; the redraw it asks for is a filtered one.
 */
final class RedrawTask implements Runnable {
	final ZoomableImageView view;

	RedrawTask(ZoomableImageView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		// Asks for another onDraw, this time the filtered one.
		view.invalidate();
	}
}
