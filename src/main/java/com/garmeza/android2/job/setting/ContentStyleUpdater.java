/*
 * Sets the setting's summary to the stored content style. It looks up the saved index (default 2)
 * in the same string array the dialog lists.
 */
package com.garmeza.android2.job.setting;

import android.content.SharedPreferences;

import com.garmeza.android2.job.R;
import com.garmeza.android2.job.JobTask;

final class ContentStyleUpdater implements JobTask {
	final SettingFragment fragment;

	ContentStyleUpdater(SettingFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public final void execute() {
		SharedPreferences prefs = fragment.preferenceManager
				.getSharedPreferences();
		int choice = prefs.getInt("pref_key_content_style_setting", 2);
		// The stored index is used directly as the array position.
		final String summary = fragment.getActivity().getResources()
				.getStringArray(R.array.settings_content_style)[choice];
		fragment.styleSettingPref.setSummaryText(summary);
	}

}
