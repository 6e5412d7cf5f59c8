/*
 * Shows a bitmap that can be zoomed and panned. Drawing goes through displayMatrix, built as
 * baseMatrix followed by suppMatrix. baseMatrix fits and centers the bitmap on each layout, and
 * suppMatrix holds the user's zoom and pan; its x scale is the zoom that getScale reports. A touch
 * goes to a ScaleGestureDetector, and to a GestureDetector only while no scale is in progress.
 * zoomAt and translateBy change only suppMatrix, and zoomAt then calls centerImage. Layout has to
 * happen before zooming, since it sets the view size and maxScale.
 */
package com.garmeza.android2.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

@SuppressLint("NewApi")
public class ZoomableImageView extends View {
	private Bitmap bitmap;

	private Matrix baseMatrix = new Matrix();
	private Matrix suppMatrix = new Matrix();
	private Matrix combinedMatrix = new Matrix();
	private Matrix displayMatrix = new Matrix();

	private float[] matrixValues = new float[9];

	private int viewWidth = -1;
	private int viewHeight = -1;

	private Runnable pendingLayoutAction = null;

	ScaleGestureDetector scaleDetector;

	private GestureDetector gestureDetector;

	private Runnable redrawTask = null;
	Runnable flingTask = null;
	private double lastDrawTime = 0.0;

	private Paint paint = new Paint();

	private float maxScale;

	ZoomListener zoomListener;

	public ZoomableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);

		paint.setDither(true);
		paint.setFilterBitmap(true);
		paint.setAntiAlias(true);

		redrawTask = new RedrawTask(this);

		scaleDetector = new ScaleGestureDetector(context,
				new ScaleListener(this));
		gestureDetector = new GestureDetector(context,
				new ZoomGestureListener(this, (byte) 0));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			setLayerType(LAYER_TYPE_HARDWARE, null);
	}

	private void setDisplayMatrix(Matrix m) {
		// An identity matrix is stored as null, so both forms count as no transform. set(null)
		// resets displayMatrix to identity, and the view redraws only on a real change.
		if (m != null && m.isIdentity())
			m = null;

		if ((m == null && !this.displayMatrix.isIdentity())
				|| (m != null && !displayMatrix.equals(m))) {
			displayMatrix.set(m);

			invalidate();
		}
	}

	// Cubic ease-out from 0 to change over the given duration
	static float easeOut(float time, float change, float duration) {
		// Example: halfway through, t = -0.5 gives 0.875 of change; at time 0 it gives 0, and at
		// duration it gives change.
		float t = time / duration - 1.0f;
		return (t * (t * t) + 1.0f) * change;
	}

	private Matrix getCombinedMatrix() {
		combinedMatrix.set(baseMatrix);
		combinedMatrix.postConcat(suppMatrix);
		return combinedMatrix;
	}

	private float getScale(Matrix m) {
		return this.getValue(m, Matrix.MSCALE_X);
	}

	private float getValue(Matrix matrix, int whichValue) {
		if (bitmap != null) {
			matrix.getValues(matrixValues);
			return matrixValues[whichValue];
		}

		// Without a bitmap every value reads as 1.
		return 1f;
	}

	protected final void centerImage() {
		if (bitmap != null) {
			final Matrix displayMatrix = getCombinedMatrix();
			float[] srcPoint = {0, 0};
			float[] dstPoint = {this.bitmap.getWidth(), this.bitmap.getHeight()};
			displayMatrix.mapPoints(srcPoint);
			displayMatrix.mapPoints(dstPoint);

			float deltaY = 0;
			float deltaX = 0;

			float mappedHeight = dstPoint[1] - srcPoint[1];
			float mappedWidth = dstPoint[0] - srcPoint[0];
			int viewHeight = getHeight();
			// Per axis: a smaller image is centered, so a height of 600 at top 50 in an 800 view
			// moves down 50 to top 100. A larger image is only shifted to close a gap at the top
			// or bottom edge.
			if (mappedHeight < viewHeight)
				deltaY = (viewHeight - mappedHeight) / 2 - srcPoint[1];
			else if (srcPoint[1] > 0)
				deltaY = -srcPoint[1];
			else if (dstPoint[1] < viewHeight)
				deltaY = getHeight() - dstPoint[1];

			int viewWidth = getWidth();
			if (mappedWidth < viewWidth)
				deltaX = (viewWidth - mappedWidth) / 2 - srcPoint[0];
			else if (srcPoint[0] > 0)
				deltaX = -srcPoint[0];
			else if (dstPoint[0] < viewWidth)
				deltaX = viewWidth - dstPoint[0];

			translateBy(deltaX, deltaY);
			setDisplayMatrix(getCombinedMatrix());
		}

	}

	public final void zoomTo(final float scale) {
		final float cx = getWidth() / 2f;
		final float cy = getHeight() / 2f;
		zoomAt(scale, cx, cy);
	}

	protected final void translateBy(float dx, float dy) {
		this.suppMatrix.postTranslate(dx, dy);
	}

	protected final void zoomAt(float scale, float centerX, float centerY) {
		if (scale > this.maxScale)
			scale = this.maxScale;
		// The scale is relative to the current zoom: going from 2 to 3 posts a 1.5 scale about the
		// given point.
		final float deltaScale = scale / getScale();
		this.suppMatrix
			.postScale(deltaScale, deltaScale, centerX, centerY);
		setDisplayMatrix(getCombinedMatrix());
		centerImage();
	}

	public final float getScale() {
		return this.getScale(this.suppMatrix);
	}

	protected final void startFling(float velocityX, float velocityY) {
		final long startTime = System.currentTimeMillis();

		this.flingTask = new FlingAnimation(ZoomableImageView.this,
				startTime, velocityX, velocityY);
		this.post(this.flingTask);
	}

	protected final void animateZoom(float zoomTo, float centerX, float centerY) {
		final float targetZoom = zoomTo;
		// delta is 1/200 of the zoom change, so 1 to 3 gives 0.01; it is passed with the start
		// time and start zoom to ZoomAnimation.
		final float delta = (targetZoom - getScale()) / 200;
		final float startZoom = getScale();
		final long startTime = System.currentTimeMillis();

		this.post(new ZoomAnimation(ZoomableImageView.this, startTime,
					startZoom, delta, centerX, centerY));
	}

	protected final float getMaxZoomScale() {
		if (bitmap == null)
			return 1.0f;

		final int bmpHeight = bitmap.getHeight();
		final int bmpWidth = bitmap.getWidth();
		final float widthScale = (float) bmpWidth / (float) viewWidth;
		final float heightScale = (float) bmpHeight / (float) viewHeight;
		// Sixteen times the larger bitmap-to-view ratio, so a 2000x1000 bitmap in a 500x500 view
		// allows 64.
		return Math.max(widthScale, heightScale) * 16;
	}

	public final float getMinScale() {
		if (bitmap == null)
			return 1.0f;

		final int bmpHeight = bitmap.getHeight();
		final int bmpWidth = bitmap.getWidth();
		final float widthScale = (float) viewWidth / (float) bmpWidth;
		final float heightScale = (float) viewHeight / (float) bmpHeight;
		// The fit ratio, never below 1: a 250x1000 bitmap in 500x500 fits at 0.5, and 1 is
		// returned.
		return Math.max(Math.min(widthScale, heightScale), 1.0f);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap != null && !bitmap.isRecycled()) {
			// A hardware layer draws without the filtering paint every time. In software the
			// filtered paint is used at most once per 250 ms. Quicker redraws draw unfiltered and
			// queue one redrawTask 250 ms later, replacing any queued before.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && getLayerType() == LAYER_TYPE_HARDWARE)
				canvas.drawBitmap(bitmap, displayMatrix, null);
			else if (System.currentTimeMillis() - lastDrawTime > 250) {
				canvas.drawBitmap(bitmap, displayMatrix, paint);
				lastDrawTime = System.currentTimeMillis();
			} else {
				canvas.drawBitmap(bitmap, displayMatrix, null);
				removeCallbacks(redrawTask);
				postDelayed(redrawTask, 250);
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		viewWidth = right - left;
		viewHeight = bottom - top;
		// maxScale needs the size just stored, so these lines have to stay in this order.
		maxScale = getMaxZoomScale();

		// A pending action runs once, after the size and maxScale are updated but before the base
		// matrix is rebuilt.
		final Runnable r = this.pendingLayoutAction;
		if (r != null) {
			this.pendingLayoutAction = null;
			r.run();
		}

		if (this.bitmap != null) {
			final Bitmap bmp = this.bitmap;
			final Matrix m = this.baseMatrix;

			final float width = getWidth();
			final float height = getHeight();

			m.reset();

			// First scale
			float xScale = width / bmp.getWidth();
			float yScale = height / bmp.getHeight();

			// Capping at 1 means a small bitmap is never enlarged, only shrunk to fit: 2000x1000
			// in a 1000x800 view scales by 0.5 and is offset 150 down.
			xScale = Math.min(xScale, 1f);
			yScale = Math.min(yScale, 1f);

			float scaleValue = Math.min(xScale, yScale);

			m.setScale(scaleValue, scaleValue);

			// Second, center bitmap
			final float dx = (width - (bmp.getWidth() * scaleValue)) / 2f;
			final float dy = (height - (bmp.getHeight() * scaleValue)) / 2f;

			m.postTranslate(dx, dy);

			setDisplayMatrix(getCombinedMatrix());
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap != null) {
			scaleDetector.onTouchEvent(event);

			if (!scaleDetector.isInProgress())
				gestureDetector.onTouchEvent(event);
		}

		// Always claims the event so later events of the gesture keep arriving here.
		return true;
	}
}
