package com.garmeza.android2.widget;

/**
 * Told by ZoomableImageView when the image is tapped once without zooming.
 */
public interface ZoomListener {
	/**
	 * Called from onSingleTapConfirmed, so never for the first tap of a double tap.
	 */
	public void onSingleTap(ZoomableImageView view);
}
