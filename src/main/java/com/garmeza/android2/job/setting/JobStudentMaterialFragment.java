/*
 * Variant of the material screen that inflates the same XML as the base but binds only four
 * preferences, filling them from realName, accountIdStr, major and college. A field holding the
 * literal text "null" is shown as blank.
 */
package com.garmeza.android2.job.setting;

import android.preference.PreferenceScreen;

import com.garmeza.android2.job.R;

public class JobStudentMaterialFragment extends JobMyMaterialFragment {

	@Override
	protected int getPrefLayoutId() {
		return R.xml.material_settings_jobnew;
	}

	@Override
	protected void bindPreferences() {
		idPref = (PreferenceScreen) preferenceManager.findPreference("pref_key_id");
		namePref = (PreferenceScreen) preferenceManager.findPreference("pref_key_name");
		classPref = (PreferenceScreen) preferenceManager.findPreference("pref_key_class");
		departmentPref = (PreferenceScreen) preferenceManager.findPreference("pref_key_department");
	}

	@Override
	protected void updateSummaries() {

		String summary = userInfo.realName;
		// equals is called on each field, so none of these four may be a null reference.
		summary = summary.equals("null") ? "" : summary;
		namePref.setSummary(summary);

		summary = userInfo.accountIdStr;
		summary = summary.equals("null") ? "" : summary;
		idPref.setSummary(summary);

		summary = userInfo.major;
		summary = summary.equals("null") ? "" : summary;
		// In this variant, classPref shows the major and departmentPref shows the college.
		classPref.setSummary(summary);

		summary = userInfo.college;
		summary = summary.equals("null") ? "" : summary;
		departmentPref.setSummary(summary);
	}
}
