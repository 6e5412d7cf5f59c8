/*
 * Binds company listing rows to the layout the fragment chose. Each row shows company name, intro,
 * an icon cycling by position and the modify time formatted with the time_pattern string.
 * itemStates keeps one seen flag per cursor position: swapCursor resets it to -1, bindView loads a
 * -1 slot from the seen column, and markRead sets 1. After markRead, the company name turns
 * selectedColor on its next bind.
 */
package com.garmeza.android2.job.xinxi;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.R;

final class ZhaoPinXinXiAdapter extends ResourceCursorAdapter {
	final JobZhaoPinXinXi jobFragment;
	/**
	 * One Date serves every bound row; bindView resets it each time with setTime.
	 */
	Date date = new Date();
	SimpleDateFormat dateFormat;
	int[] itemStates;
	int[] itemDimens;

	public ZhaoPinXinXiAdapter(JobZhaoPinXinXi jobFragment, Context context,
			int layout) {
		super(context, layout, null, 0);
		this.jobFragment = jobFragment;
		dateFormat = new SimpleDateFormat(context.getResources().getString(
				R.string.time_pattern));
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
			itemStates[position] = cursor
					.getInt(jobFragment.seenColumn);
		}
		view.setTag(Integer.valueOf(position));

		TextView companyNameView = (TextView) view.findViewById(R.id.text1);
		companyNameView.setText(cursor.getString(jobFragment.companyNameColumn));

		TextView introView = (TextView) view.findViewById(R.id.text2);
		introView.setText(cursor.getString(jobFragment.introColumn));

		final ImageView imageHolder = ((ImageView) view
				.findViewById(R.id.image_icon));
		imageHolder
				.setImageResource(AppConfig.tabIconIds[position % AppConfig.tabIconIds.length]);

		// modify_time is read as a long and handed to Date, which takes milliseconds since the
		// epoch.
		date.setTime(cursor.getLong(jobFragment.modifyTimeColumn));
		((TextView) view.findViewById(R.id.bottom_right))
				.setText(dateFormat.format(date));

		if (itemStates[position] == 1) {
			// Already viewed, grey out text
			companyNameView.setTextColor(jobFragment.selectedColor);
		} else {
			// Not yet viewed, use normal text color
			companyNameView.setTextColor(jobFragment.normalColor);
		}

	}

	@Override
	public final Cursor swapCursor(Cursor c) {
		// A null or empty cursor keeps the old array.
		if (c != null && c.getCount() > 0) {
			itemStates = new int[c.getCount()];
			for (int i = 0; i < itemStates.length; i++)
				itemStates[i] = -1;
		}
		return super.swapCursor(c);
	}
}
