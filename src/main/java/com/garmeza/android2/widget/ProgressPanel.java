/*
 * A progress panel. Its icon, message and percent views are found by id once inflation finishes,
 * and a ProgressHandler is created for it at that point. While the panel is visible the icon bobs
 * up and down, and hiding it stops the animation. onFinishInflate has to run before any visibility
 * change, because onVisibilityChanged uses the icon it looks up.
 */
package com.garmeza.android2.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;

import com.garmeza.android2.job.R;

public class ProgressPanel extends LinearLayout {
	private CharSequence message;
	private boolean showPercent;

	private ImageView indicatorIcon;
	private TextView messageView;
	TextView percentView;

	private Handler updateHandler;

	int maxValue = 100;
	int progressValue = -1;
	/**
	 * Formats an integer followed by a percent sign, so 42 becomes "42%".
	 */
	String percentFormat = "%1d%%";

	private java.text.NumberFormat percentFormatter = java.text.NumberFormat.getPercentInstance();

	public ProgressPanel(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		showPercent = false;

		// With no fraction digits, fractions are rounded to whole percents.
		percentFormatter.setMaximumFractionDigits(0);

		setBackgroundResource(android.R.color.transparent);
	}

	@Override
			protected void onFinishInflate()
			{
				super.onFinishInflate();

				updateHandler = new ProgressHandler(this);

				indicatorIcon = (ImageView) findViewById(R.id.progressFrom_Image);
				messageView = (TextView) findViewById(R.id.progressFrom_Message);
				percentView = (TextView) findViewById(R.id.progressFrom_Progress);

				messageView.setText(message);
				// INVISIBLE rather than GONE keeps the percent's space in the layout.
				percentView.setVisibility(showPercent ? VISIBLE : INVISIBLE);
			}

	@Override
			protected void onVisibilityChanged(View changedView, int visibility)
			{
				super.onVisibilityChanged(changedView, visibility);

				if (visibility == VISIBLE)
				{
					final int[] loc = new int[2];
					indicatorIcon.getLocationOnScreen(loc);

					// Moves the icon up by a quarter of its own height over 300 ms and back again,
					// repeating forever.
					final Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
							Animation.RELATIVE_TO_SELF, 0f,
							Animation.RELATIVE_TO_SELF, 0f,
							Animation.RELATIVE_TO_SELF, -0.25f);
					anim.setDuration(300);
					anim.setInterpolator(new DecelerateInterpolator());
					anim.setRepeatMode(Animation.REVERSE);
					anim.setRepeatCount(Animation.INFINITE);
					indicatorIcon.startAnimation(anim);
				}
				else
					indicatorIcon.clearAnimation();
			}
}
