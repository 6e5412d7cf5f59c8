/*
 * Binds link rows to a two-line icon item showing title, website and an icon that cycles by
 * position, and greys out rows already seen. Seen state lives in itemStates, one slot per cursor
 * position. swapCursor fills it with -1, bindView loads a -1 slot from the cursor's seen column,
 * and markRead sets a slot to 1. A tapped row therefore shows as read on its next bind without
 * requerying.
 */
package com.garmeza.android2.job.xinxi;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmeza.android2.job.R;

final class ChangYongLianJieAdapter extends ResourceCursorAdapter {
	final JobChangYongLianJie fragment;
	/**
	 * -1 means the slot has not been read from the cursor yet; otherwise it holds the seen value,
	 * and only 1 greys the row.
	 */
	int[] itemStates;
	int readColor;
	int[] itemDimens;

	public ChangYongLianJieAdapter(JobChangYongLianJie fragment, Context context) {
		super(context, R.layout.common_list_item_2_icon, null, 0);
		this.fragment = fragment;

		readColor = context.getResources().getColor(R.color.read_item);
		final Resources res = context.getResources();
		itemDimens = new int[] {
				res.getDimensionPixelSize(R.dimen.image_normal_width),
				res.getDimensionPixelSize(R.dimen.image_normal_height) };

	}

	public final void markRead(int position) {
		itemStates[position] = 1;
	}

	@Override
	public final void bindView(View view, Context context, Cursor cursor) {
		int position = cursor.getPosition();
		if (itemStates[position] == -1) {
			itemStates[position] = cursor.getInt(fragment.seenColumn);
		}
		view.setTag(Integer.valueOf(position));

		ImageView image = (ImageView) view.findViewById(R.id.image_icon);
		// Icons repeat by position modulo the icon count; for example, position 7 with 5 icons
		// gets index 2.
		image.setImageResource(fragment.iconResIds[position
				% fragment.iconResIds.length]);

		TextView urlView = (TextView) view.findViewById(R.id.text2);
		urlView.setText(cursor.getString(fragment.urlColumn));

		TextView titleView = (TextView) view.findViewById(R.id.text1);
		titleView.setText(cursor.getString(fragment.titleColumn));

		if (itemStates[position] == 1) {
			// Already viewed, grey out text
			urlView.setTextColor(readColor);
			titleView.setTextColor(readColor);

		} else {
			// Not yet viewed, use normal text color
			urlView.setTextColor(fragment.normalColor);
			titleView.setTextColor(fragment.normalColor);
		}

	}

	@Override
	public final Cursor swapCursor(Cursor c) {
		// A null or empty cursor leaves the previous array in place.
		if (c != null && c.getCount() > 0) {
			itemStates = new int[c.getCount()];
			for (int i = 0; i < itemStates.length; i++)
				itemStates[i] = -1;
		}
		return super.swapCursor(c);
	}
}
