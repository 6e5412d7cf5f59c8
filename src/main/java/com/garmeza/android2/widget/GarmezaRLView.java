/*
 * A RelativeLayout with the standard three constructors and no behavior of its own; SlidePanel
 * uses it as its bottom bar.
 */
package com.garmeza.android2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class GarmezaRLView extends RelativeLayout {
	public GarmezaRLView(Context context) {
		super(context);
	}

	public GarmezaRLView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GarmezaRLView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
