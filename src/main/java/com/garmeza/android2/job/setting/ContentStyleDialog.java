/*
 * Builds the single-choice content style dialog. It reads the stored index (default 2), puts it
 * into a new selections map, and hands that map to the choice listener and the confirm listener.
 * Taps change only the map; the stored preference changes only when OK writes the map back.
 */
package com.garmeza.android2.job.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.garmeza.android2.job.R;

import java.util.HashMap;
import java.util.Map;

final class ContentStyleDialog extends DialogFragment {
	final SettingFragment fragment;

	ContentStyleDialog(SettingFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		SharedPreferences prefs = fragment.preferenceManager
				.getSharedPreferences();

		// Index 2 is used when nothing has been stored yet, and the same value decides which row
		// starts checked.
		int choice = prefs.getInt("pref_key_content_style_setting", 2);

		Map<String, Integer> selections = new HashMap<String, Integer>();
		selections.put("pref_key_content_style_setting", choice);

		View titleView = View.inflate(getActivity(),
				R.layout.alert_dialog_title, null);
		return new AlertDialog.Builder(getActivity())
				.setCustomTitle(titleView)
				.setSingleChoiceItems(R.array.settings_content_style,
						choice, new ContentStyleChoiceListener(this, selections))
				.setNegativeButton(android.R.string.cancel,
						new DialogCancelListener(this))
				.setPositiveButton(
						android.R.string.ok,
						new DialogConfirmListener(this, prefs, selections))
				.create();
	}

}
