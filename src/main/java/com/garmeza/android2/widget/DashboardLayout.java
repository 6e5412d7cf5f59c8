/*
 * Arranges its non-GONE children in an evenly spaced grid of equal cells, in child order, row by
 * row. onMeasure runs first: it measures each child within a square of the given width and stores
 * the largest child width and height in fields. onLayout reads those fields to pick the column
 * count whose horizontal and vertical gaps come closest, then sizes and places every cell.
 */
package com.garmeza.android2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class DashboardLayout extends ViewGroup {
	private int maxChildWidth = 0;
	private int maxChildHeight = 0;
	private Object lock = new Object();

	public DashboardLayout(Context context) {
		this(context, null);
	}

	public DashboardLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DashboardLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
		protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

			int width = right - left;
			int height = bottom - top;

			int childCount = getChildCount();
			int visibleChildCount = 0;

			for (int i = 0; i < childCount; i++) {
				if (getChildAt(i).getVisibility() != View.GONE) {
					visibleChildCount++;
				}
			}

			if (visibleChildCount == 0)
				return;

			int preDeltaOP = Integer.MAX_VALUE;
			int columnCount = 1;
			int rowCount;
			int hSpace;
			int vSpace;
			// Increase the column count until the horizontal and vertical gaps stop getting closer
			while (true) {
				// Rows needed, rounded up: 7 children in 3 columns gives 3 rows.
				rowCount = (visibleChildCount - 1) / columnCount + 1;
				hSpace = (width - maxChildWidth * columnCount) / (columnCount + 1);
				vSpace = (height - maxChildHeight * rowCount) / (rowCount + 1);
				int deltaOP = Math.abs(vSpace - hSpace);
				if (deltaOP >= preDeltaOP) {
					// The previous column count gave closer gaps, so step back to it. Decrementing
					// the count first makes visibleChildCount / columnCount + 1 equal the
					// rounded-up row count used above.
					columnCount--;
					visibleChildCount--;
					rowCount = visibleChildCount / columnCount + 1;
					hSpace = (width - maxChildWidth * columnCount) / (columnCount + 1);
					vSpace = (height - maxChildHeight * rowCount) / (rowCount + 1);
					break;
				}
				if (rowCount == 1)
					break;
				columnCount++;
				preDeltaOP = deltaOP;
			}

			// Example: a 600x400 area with 100x100 children and six visible. The gaps differ by
			// 278, 108 and 9 for one to three columns, and by 26 for four, so three columns and
			// two rows are kept, with offsets 75 and 66 and 100x101 cells. Negative gaps are
			// clamped to zero, so cells shrink to share the space.
			int childLeftOffset = Math.max(0, hSpace);
			int childTopOffset = Math.max(0, vSpace);
			int childWidth = (width - (columnCount + 1) * childLeftOffset) / columnCount;
			int childHeight = (height - (rowCount + 1) * childTopOffset) / rowCount;

			int visibleChildIndex = 0;

			for (int i = 0; i < childCount; i++) {
				View child = getChildAt(i);

				if (child.getVisibility() != View.GONE) {
					int currentRow = visibleChildIndex / columnCount;
					int currentColumn = visibleChildIndex % columnCount;

					final int ll = currentColumn * childWidth + 
						((currentColumn + 1) * childLeftOffset);
					final int tt = currentRow * childHeight + 
						(currentRow + 1) * childTopOffset;
					
					child.layout(ll, tt, ll + childWidth, 
							tt + childHeight);

					visibleChildIndex++;
				}
			}
		}

	@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// onLayout subtracts the largest child width once per column and the largest child
			// height once per row.
			maxChildWidth = 0;
			maxChildHeight = 0;

			final int width = MeasureSpec.getSize(widthMeasureSpec);
			// Children get the width as their height limit too, so each is measured within a
			// square of the available width.
			final int height = width;

			final int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);

			final int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);

			final int childCount = getChildCount();
			for (int i = 0; i < childCount; i++) {
				View child = getChildAt(i);
				
				if (child.getVisibility() != View.GONE) {
					child.measure(childWidthSpec, childHeightSpec);

					maxChildWidth = 
						Math.max(maxChildWidth, child.getMeasuredWidth());
					maxChildHeight = 
						Math.max(maxChildHeight, child.getMeasuredHeight());
				}
			}
			
			// Reports the largest child size, adjusted by the parent's spec, not the size of the
			// whole grid.
			setMeasuredDimension(resolveSize(maxChildWidth, widthMeasureSpec), 
					resolveSize(maxChildHeight, heightMeasureSpec));
		}
}
