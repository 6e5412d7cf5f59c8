/*
 * Binds one questionnaire row from the JobQuestionBase cursor, using the column indexes and status
 * icons held by that fragment. It shows the status icon, description, title, formatted time, an
 * answer count and the editor. It tags each row with its system id so a click can recover it.
 */
package com.garmeza.android2.job.questionnaire;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmeza.android2.job.R;

import java.text.SimpleDateFormat;
import java.util.Date;

final class JobQuestionBaseAdapter extends ResourceCursorAdapter {
	final JobQuestionBase base;

	@Override
	public final void bindView(View view, Context context, Cursor cursor) {
		int position = cursor.getPosition();
		// getInt followed by concatenation yields the id as a plain decimal string, for example 42
		// becomes "42".
		String systemId = cursor.getInt(base.systemIdColumn) + "";
		view.setTag(systemId);
		int domain = cursor.getInt(base.domainColumn);
		ImageView statusImage = (ImageView) view.findViewById(R.id.status_image);
		TextView fromText = (TextView) view.findViewById(R.id.from_text);
		TextView contentText = (TextView) view.findViewById(R.id.question_title);
		TextView timeText = (TextView) view.findViewById(R.id.time_text);
		TextView peaplesCountText = (TextView) view.findViewById(R.id.peaples_count_text);
		TextView fromUser = (TextView) view.findViewById(R.id.from_user);


		// The modulo keeps the index inside the three-entry icon array: domain 0 picks the first
		// icon and domain 3 wraps back to it.
		statusImage.setImageResource(base.statusIcons[domain % base.statusIcons.length]);
		fromText.setText(cursor.getString(base.descColumn));
		contentText.setText(cursor.getString(base.titleColumn));

		// One Date instance is reused for every row. modify_time is passed to it as milliseconds
		// before formatting.
		date.setTime(cursor.getLong(base.modifyTimeColumn));
		timeText.setText(dateFormat.format(date));
		// The count text is the resource string with the literal 0 appended.
		peaplesCountText.setText(base.getActivity().getString(R.string.question_answer_num) + 0);
		fromUser.setText(base.getActivity().getString(R.string.question_from_person)
				+ cursor.getString(base.editorColumn));
	}


	Date date = new Date();
	SimpleDateFormat dateFormat;

	int highlightColor;


	/**
	 * Holds one slot per cursor row, each set to -1 by swapCursor.
	 */
	int[] selectedPositions;

	@Override
	public final Cursor swapCursor(Cursor c) {
		// For a null or empty cursor, no new array is made, so the previous selectedPositions
		// stays. A 5-row cursor gets a fresh array of five -1 values.
		if (c != null && c.getCount() > 0) {
			selectedPositions = new int[c.getCount()];
			for (int i = 0; i < selectedPositions.length; i++) {
				selectedPositions[i] = -1;
			}
		}
		return super.swapCursor(c);
	}

	/**
	 * Holds the pixel width and pixel height read from dimension resources in the constructor, in
	 * that order.
	 */
	int[] dimensionSizes;

	public JobQuestionBaseAdapter(JobQuestionBase base, Context context) {

		super(context, R.layout.list_item_jof_question, null, 0);
		this.base = base;
		highlightColor = context.getResources().getColor(R.color.red_1);
		// The date pattern comes from a string resource, so the time format follows the app's
		// resources.
		dateFormat = new SimpleDateFormat(context.getResources().getString(R.string.job_info_list_time_format));
		Resources res = context.getResources();
		int positionWidth = res.getDimensionPixelSize(R.dimen.list_item_id_class_width);
		int positionHeight = res.getDimensionPixelSize(R.dimen.news_divider_width);
		dimensionSizes = new int[] { positionWidth, positionHeight };
	}
}
