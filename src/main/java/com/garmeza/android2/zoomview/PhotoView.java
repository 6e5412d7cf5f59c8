package com.garmeza.android2.zoomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView for a single photo that the user can pinch to zoom, between its laid-out size and four
 * times that, about the point where the pinch began.
 */
public class PhotoView extends ImageView {
    private final ScaleGestureDetector scaleDetector;
    /**
     * Kept across pinches, starting at 1, the laid-out size.
     */
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Pinch zoom scales the whole view with setScaleX/Y about a pivot, not the image inside
        // it.
        scaleDetector = new ScaleGestureDetector(context, new PinchListener());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Always claims the event so the detector sees the whole gesture; taps and drags do
        // nothing here.
        return true;
    }

    private final class PinchListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // The pivot is set only at the start, so zoom stays about where the pinch began even
            // as the fingers move.
            setPivotX(detector.getFocusX());
            setPivotY(detector.getFocusY());
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Clamped to 1..4: at 3.5 a factor of 1.5 gives 5.25, kept at 4; at 1 a factor of 0.8
            // stays 1.
            scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 4f));
            setScaleX(scale);
            setScaleY(scale);
            return true;
        }
    }
}
