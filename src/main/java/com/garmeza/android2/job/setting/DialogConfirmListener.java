/*
 * On OK, saves the index held in the shared selections map to preferences and updates the
 * setting's summary from the same string array. It then clears the map and dismisses the dialog.
 */
package com.garmeza.android2.job.setting;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.garmeza.android2.job.R;

import java.util.Map;

final class DialogConfirmListener implements DialogInterface.OnClickListener {
	final ContentStyleDialog dialog;
	private final SharedPreferences prefs;
	private final Map<String, Integer> selections;

	DialogConfirmListener(ContentStyleDialog dialog,
			SharedPreferences prefs, Map<String, Integer> selections) {
		this.dialog = dialog;
		this.prefs = prefs;
		this.selections = selections;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// 保存更改
		SharedPreferences.Editor editor = prefs.edit();
		// The dialog seeded the map with the stored value, so the key is present even when no row
		// was tapped.
		editor.putInt("pref_key_content_style_setting",
				selections.get("pref_key_content_style_setting"));
		editor.commit();
		// this.dialog is the fragment; the dialog parameter is the shown dialog interface.
		final String summary = this.dialog.getActivity().getResources()
				.getStringArray(R.array.settings_content_style)[selections
				.get("pref_key_content_style_setting")];
		this.dialog.fragment.styleSettingPref.setSummaryText(summary);
		// cleanup
		if (selections != null) {
			selections.clear();
		}

		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
