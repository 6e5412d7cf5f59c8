/*
 * Variant that inflates its own preference XML, binds three preferences and fills them from
 * realName, accountIdStr and department, showing the literal text "null" as blank.
 */
package com.garmeza.android2.job.setting;

import android.preference.PreferenceScreen;

import com.garmeza.android2.job.R;

public class JobTeacherMaterialFragment extends JobMyMaterialFragment {

	@Override
	protected int getPrefLayoutId() {
		return R.xml.material_settings_teacher;
	}

	@Override
	protected void bindPreferences() {
		idPref = (PreferenceScreen) preferenceManager.findPreference("pref_key_id");
		namePref = (PreferenceScreen) preferenceManager.findPreference("pref_key_name");
		departmentPref = (PreferenceScreen) preferenceManager.findPreference("pref_key_department");
	}

	@Override
	protected void updateSummaries() {

		String summary = userInfo.realName;
		// The same null-text rule applies here, and each field must be a non-null reference
		// because equals is called on it.
		summary = summary.equals("null") ? "" : summary;
		namePref.setSummary(summary);

		summary = userInfo.accountIdStr;
		summary = summary.equals("null") ? "" : summary;
		idPref.setSummary(summary);

		summary = userInfo.department;
		summary = summary.equals("null") ? "" : summary;
		departmentPref.setSummary(summary);
	}
}
