/*
 * Stores the row the user taps in the content style list into the shared selections map, under the
 * content style key, so the confirm listener can save it later.
 */
package com.garmeza.android2.job.setting;

import android.content.DialogInterface;

import java.util.Map;

final class ContentStyleChoiceListener implements
		DialogInterface.OnClickListener {
	final ContentStyleDialog dialog;
	private final Map<String, Integer> selections;

	ContentStyleChoiceListener(ContentStyleDialog dialog,
			final Map<String, Integer> selections) {

		this.dialog = dialog;
		this.selections = selections;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		selections.put("pref_key_content_style_setting", which);
	}
}
