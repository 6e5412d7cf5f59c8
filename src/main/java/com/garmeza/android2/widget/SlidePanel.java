/*
 * A slideshow widget: a vertical stack of a GarmezaViewFlipper and a bottom bar holding a one-line
 * title on the left and a row of page dots on the right. Callers add pages with addPage, which
 * appends the page and an unselected dot, then call startSlide. The panel listens for its own page
 * changes, swapping dot images and showing the page's R.id.pageText tag as the title. clearPages
 * empties both lists and resets the flipper's remembered index. Pages and dots share indices only
 * while they are added and removed together through these methods.
 */
package com.garmeza.android2.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.R;

@SuppressLint("NewApi")
public class SlidePanel extends LinearLayout implements PageChangeListener {
	TextView titleText;

	GarmezaLLView indicatorRow;

	GarmezaRLView bottomBar;

	GarmezaViewFlipper flipper;

	public SlidePanel(Context context) {
		super(context);

		initViews();
	}

	public SlidePanel(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews();
	}

	public SlidePanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initViews();
	}

	private void initViews() {
		setOrientation(LinearLayout.VERTICAL);

		final Context ctx = getContext();

		flipper = new GarmezaViewFlipper(getContext());
		flipper.setId(R.id.mainSlider);
		// This cast means the context has to be an Activity. The flipper takes the screen width
		// and 5/11 of it as height, so 1080 px wide gives 490 px.
		final int width = AppConfig.loadScreenSize((Activity) getContext())[0];
		final int height = (int) (width * 5.0f / 11.0f);

		final LinearLayout.LayoutParams flipperParams = new LinearLayout.LayoutParams(
				width, height);
		addView(flipper, flipperParams);

		flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(),
					R.anim.left_enter));
		flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(),
					R.anim.left_exit));

		// The panel is its own page listener, so the dots and the title follow every flip.
		flipper.setPageChangeListener(this);

		bottomBar = new GarmezaRLView(getContext());
		bottomBar.setId(R.id.sliderMenuContainer);
		final LinearLayout.LayoutParams menuContainerParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		final int _8dp = ctx.getResources().getDimensionPixelSize(
				R.dimen._8dp);
		menuContainerParams.setMargins(_8dp, _8dp, _8dp, _8dp);

		addView(bottomBar, menuContainerParams);

		final int _15dp = ctx.getResources().getDimensionPixelSize(
				R.dimen._15dp);

		indicatorRow = new GarmezaLLView(getContext());
		indicatorRow.setGravity(Gravity.CENTER_VERTICAL);
		indicatorRow.setId(R.id.sliderIndicator);
		final RelativeLayout.LayoutParams tabPanelParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		tabPanelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		tabPanelParams.addRule(RelativeLayout.CENTER_VERTICAL);
		bottomBar.addView(indicatorRow, tabPanelParams);

		titleText = new TextView(getContext());
		titleText.setEllipsize(TextUtils.TruncateAt.END);
		titleText.setSingleLine();
		titleText.setGravity(Gravity.CENTER_VERTICAL);
		final RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		labelParams.setMargins(_15dp, _8dp, _15dp * 2, _8dp);
		labelParams.addRule(RelativeLayout.CENTER_VERTICAL);
		labelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// LEFT_OF the dots keeps a long title from running under them; it is cut with an ellipsis
		// at the end of a single line.
		labelParams.addRule(RelativeLayout.LEFT_OF, R.id.sliderIndicator);

		// Index 0 puts the title before the dot row among the bar's children.
		bottomBar.addView(titleText, 0, labelParams);
	}

	/**
	 * Call after adding pages: shows the dots and title for page 0, then starts flipping.
	 */
	public final void startSlide() {
		refreshIndicators();
		flipper.startFlipping();
	}

	public final void stopAutoFlip() {
		if (flipper != null) {
			flipper.stopFlipping();
		}
	}

	public final void addPage(View view) {
		flipper.addView(view);

		// The dot count before adding becomes the new dot's index, which matches the page's index
		// while both lists grow together.
		final int defaultPageIndex = this.indicatorRow.getChildCount();

		final ImageView indicator = new ImageView(getContext());
		indicator.setImageResource(R.drawable.round_dot_unselected_orange);

		final int _5dp = getContext().getResources().getDimensionPixelSize(R.dimen._5dp);

		LinearLayout.LayoutParams indicatorParams;
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// When the page's params are not LinearLayout params, the dot gets a 10 dp square,
		// centered vertically. Otherwise that same params object is used for the dot, and it gets
		// the 5 dp margins below.
		if (layoutParams == null
				|| !(layoutParams instanceof LinearLayout.LayoutParams)) {
			final int _10dp = getContext().getResources()
				.getDimensionPixelSize(R.dimen._10dp);
			indicatorParams = new LinearLayout.LayoutParams(_10dp, _10dp);
			indicatorParams.gravity = Gravity.CENTER_VERTICAL;
		} else
			indicatorParams = (LinearLayout.LayoutParams) layoutParams;

		indicatorParams.setMargins(_5dp, _5dp, _5dp, _5dp);

		this.indicatorRow.addView(indicator, defaultPageIndex, indicatorParams);
	}

	public final void setItemClickListener(ItemClickListener listener) {
		flipper.setItemClickListener(listener);
	}

	@Override
		public final boolean onPageChanged(int newIndex, View targetView,
				int oldIndex) {
			// A negative oldIndex, as refreshIndicators passes, skips the deselect step.
			if (oldIndex >= 0 && indicatorRow.getChildCount() > 0
					&& newIndex < indicatorRow.getChildCount()) {
				final View indicatorView = indicatorRow.getChildAt(oldIndex);

				if (indicatorView instanceof ImageView)
					((ImageView) indicatorView)
						.setImageResource(R.drawable.round_dot_unselected_orange);
			}

			if (newIndex >= 0 && indicatorRow.getChildCount() > 0
					&& newIndex < indicatorRow.getChildCount()) {
				final View indicatorView = indicatorRow.getChildAt(newIndex);

				if (indicatorView instanceof ImageView)
					((ImageView) indicatorView)
						.setImageResource(R.drawable.round_dot_selected_orange);
			}

			// The tag has to be a String or absent, since it is cast before it becomes the title.
			if (targetView != null)
				this.titleText.setText((String) targetView.getTag(R.id.pageText));

			return true;
		}

	public final void clearPages() {
		stopAutoFlip();

		flipper.removeAllViews();
		flipper.clearLastIndex();

		int indicatorCount = this.indicatorRow.getChildCount();
		for (int i = indicatorCount - 1; i >= 0; i--)
			this.indicatorRow.removeViewAt(i);
	}

	public final void refreshIndicators() {
		int indicatorCount = this.indicatorRow.getChildCount();

		if (indicatorCount > 0) {
			// With a single page the dots are hidden, and INVISIBLE keeps the bar's height.
			if (indicatorCount > 1)
				indicatorRow.setVisibility(View.VISIBLE);
			else
				indicatorRow.setVisibility(View.INVISIBLE);

			// Selects dot 0 and its title directly, then sets the flipper's remembered index to 0
			// so that showing page 0 is not reported again.
			onPageChanged(0, flipper.getChildAt(0), -1);
			flipper.resetLastIndexToFirst();
		}
	}

	@Override
		protected void onDetachedFromWindow() {
			// Stops automatic flipping before the view leaves the window.
			flipper.stopFlipping();

			super.onDetachedFromWindow();
		}
}
