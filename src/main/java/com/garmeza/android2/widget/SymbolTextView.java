/*
 * A TextView that also paints a fixed string, "99", in bold red at 20 px in its top-right corner,
 * over the normal text. initPaint builds the paint once and measures the string's width, and draw
 * uses that width to right-align the string.
 */
package com.garmeza.android2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class SymbolTextView extends TextView
{
	private Paint paint = null;
	private String text = "99";
	private int textWidth = 0;
	private int spacing = 0;

	public SymbolTextView(Context context, AttributeSet attr)
	{
		super(context, attr);

		initPaint();
	}

	public SymbolTextView(Context context, AttributeSet attr, int defaultStyle)
	{
		super(context, attr, defaultStyle);

		initPaint();
	}

	private void initPaint()
	{
		if (text != null)
		{
			if (paint == null)
			{
				paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
				paint.setColor(Color.RED);
				paint.setTextSize(20);
				paint.setTypeface(Typeface.DEFAULT_BOLD);
			}

			Rect bounds = new Rect();
			paint.getTextBounds(text, 0, text.length(), bounds);

			textWidth = (int) paint.measureText(text);
		}
	}

	@Override
			public void draw(Canvas canvas)
			{
				super.draw(canvas);

				// An x of width minus text width puts the string's end at the right edge, and a
				// baseline of -ascent puts its top at y = 0.
				if (paint != null && text != null)
					canvas.drawText(text, getWidth() - textWidth, -paint.ascent(), paint);
			}
}
