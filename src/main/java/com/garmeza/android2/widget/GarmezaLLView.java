/*
 * A LinearLayout with the standard three constructors and no added behavior; SlidePanel uses it as
 * its row of page dots.
 */
package com.garmeza.android2.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

@SuppressLint("NewApi")
public class GarmezaLLView extends LinearLayout {
	public GarmezaLLView(Context context) {
		super(context);
	}

	public GarmezaLLView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GarmezaLLView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
