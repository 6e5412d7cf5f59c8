/*
 * An invisible spacer view. It starts INVISIBLE unless the layout asked for another visibility,
 * and it draws nothing. It measures to its suggested minimum size within the parent's limits, so
 * it only holds space.
 */
package com.garmeza.android2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class BlankSpace extends View {
	public BlankSpace(Context context) {
		this(context, null);
	}

	public BlankSpace(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BlankSpace(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Only a VISIBLE start is changed, so GONE set from attributes stays GONE and takes no
		// space.
		if (getVisibility() == View.VISIBLE)
			setVisibility(View.INVISIBLE);
	}

	private static int resolveSpec(int spec, int measureSpec) {
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		int size;
		switch (specMode) {
		case MeasureSpec.EXACTLY:
			size = specSize;
			break;
		case MeasureSpec.AT_MOST:
			// Example: a minimum of 40 gives 30 under AT_MOST 30, 100 under EXACTLY 100, and 40
			// when UNSPECIFIED.
			size = Math.min(spec, specSize);
			break;
		case MeasureSpec.UNSPECIFIED:
		default:
			size = spec;
		}
		return size;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = resolveSpec(getSuggestedMinimumWidth(), widthMeasureSpec);

		int height = resolveSpec(getSuggestedMinimumHeight(), heightMeasureSpec);

		setMeasuredDimension(width, height);
	}

	@Override
	public void draw(Canvas canvas) {
		// DO NOTHING
	}
}
