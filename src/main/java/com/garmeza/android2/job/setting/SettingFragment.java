/*
 * Settings screen built from R.xml.settings inside a plain fragment. onViewCreated creates a
 * PreferenceManager by reflection, inflates and binds the screen, sets the check boxes from shared
 * preferences and registers this fragment as click listener. onPreferenceClick branches on the
 * key: toggles are written back to the shared preferences, some keys open a fragment in
 * CampusBaseActivity, others show dialogs or start the version check. When the user is offline,
 * the logout category is emptied and removed.
 */
package com.garmeza.android2.job.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.garmeza.android2.job.R;
import com.garmeza.android2.feedback.ConversationFragment;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.CampusProgressFragment;
import com.garmeza.android2.framework.LogOutDialogFragment;
import com.garmeza.android2.framework.VersionUpgradeHelper;
import com.garmeza.android2.job.AboutGarmezaDialogFragment;
import com.garmeza.android2.job.CommonPreference;
import com.garmeza.android2.job.JobTask;
import com.garmeza.android2.job.PasswordChangeFragment;
import com.garmeza.android2.b.User;
import com.garmeza.android2.c.AppUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressLint("ValidFragment")
public class SettingFragment extends CampusProgressFragment implements Preference.OnPreferenceClickListener {


	/**
	 * Kept as a field because the 3G image branch of onPreferenceClick reads its checked state.
	 */
	private CheckBoxPreference mobileImagePref;
	/**
	 * Created by reflection in onViewCreated; it supplies both findPreference and the
	 * SharedPreferences that every toggle branch writes.
	 */
	PreferenceManager preferenceManager;
	/**
	 * Kept so the logout category can be removed from it when the user is offline.
	 */
	PreferenceScreen preferenceScreen;
	CommonPreference styleSettingPref;

	/**
	 * Given to the style preference as its listener; the field initialiser creates it before
	 * onViewCreated runs.
	 */
	private JobTask styleSettingListener =  new ContentStyleUpdater(this);

	@Override
	public String getTitle() {
		return getString(R.string.fragment_title_setting);
	}

	@Override
	public View onCreateCustomView(LayoutInflater inflater, ViewGroup parent) {
		return inflater.inflate(R.layout.settingfragment, parent, false);
	}

	/**
	 * Opens CampusBaseActivity with the fragment class name under "intent_fragment" and an empty
	 * argument bundle under "intent_data_for_activity".
	 */
	private void launchFragment(String fragmentName) {
		Intent intent = new Intent();
		intent.setClass(getActivity(), CampusBaseActivity.class);
		Bundle fragmentArgs = new Bundle();
		intent.putExtra("intent_data_for_activity", fragmentArgs);
		intent.putExtra("intent_fragment", fragmentName);
		launchIntentSafely(intent);
	}

	// Tells the user that the installed version is already the newest one.
	static void showNoNewVersionDialog(SettingFragment fragment) {
		// Shown on the child fragment manager, so the dialog belongs to this fragment.
		NoNewVersionDialogFragment.newInstance().show(fragment.getChildFragmentManager(), "no_new_verson");
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Stays false for any key that has no branch below, so the click is reported as unhandled.
		boolean res = false;
		SharedPreferences sp;
		String key = preference.getKey();
		// Keys are compared ignoring case.
		if ("pref_key_version_check".equalsIgnoreCase(key)) {
			VersionUpgradeHelper.startUpgrade(getActivity(), true, new IdleSettingTask(this), new IdleSettingJob(this), new RefreshSettingJob(this));
			res = true;
		}
		else if ("pref_key_about".equalsIgnoreCase(key)) {
			launchFragment(AboutGarmezaDialogFragment.class.getName());
			res =  true;
		}
		else if("pref_key_jianyi".equalsIgnoreCase(key)){
			launchFragment(ConversationFragment.class.getName());
            res =  true;
		}else if("pref_key_content_style_setting".equalsIgnoreCase(key)){
			new ContentStyleDialog(this).show(getChildFragmentManager(), "content_setting");
			res = true;
		}else if ("pref_key_3g_image".equalsIgnoreCase(key)) {
			// A CheckBoxPreference toggles itself before its click listener runs, so isChecked
			// already returns the new state written here.
			sp = preferenceManager.getSharedPreferences();
			SharedPreferences.Editor spe = sp.edit();
			spe.putBoolean("pref_key_3g_image", mobileImagePref.isChecked());
			// commit writes synchronously, so the value is stored before the method returns.
			spe.commit();
			res =  true;
		}else if ("pref_key_notify_sound".equalsIgnoreCase(key)) {
			CheckBoxPreference notifySoundCb;
			sp = preferenceManager.getSharedPreferences();
			SharedPreferences.Editor spe = sp.edit();
			notifySoundCb = (CheckBoxPreference) preferenceManager.findPreference("pref_key_notify_sound");
			spe.putBoolean("pref_key_notify_sound",notifySoundCb.isChecked());
			spe.commit();
			res =  true;
		}else if ("pref_key_safe".equalsIgnoreCase(key)) {
			// Password change opens only for an online user; otherwise a dialog asks the user to
			// log in.
			if (User.getInstance().isOnline()) {
				launchFragment(PasswordChangeFragment.class.getName());
			}
			else {
				// The content string is formatted with the logged-in state text as its argument.
				String contentText = getResources().getString(R.string.logout_dialog_content, getResources().getString(R.string.text_user_state_logged_in));
				DialogFragment fragment = LogOutDialogFragment.newInstance(getString(R.string.request_login), contentText);
				// The tag is null, so the dialog cannot be found by tag later.
				fragment.show(getChildFragmentManager(), null);
			}
			res =  true;
		}else if ("pref_key_vibration".equalsIgnoreCase(key)) {
			CheckBoxPreference vibrationCb;
			sp = preferenceManager.getSharedPreferences();
			SharedPreferences.Editor spe = sp.edit();
			vibrationCb = (CheckBoxPreference) preferenceManager.findPreference("pref_key_vibration");
			spe.putBoolean("pref_key_vibration", vibrationCb.isChecked());
			spe.commit();
			res =  true;
		}else if ("pref_key_lights".equalsIgnoreCase(key)) {
			CheckBoxPreference lights;
			sp = preferenceManager.getSharedPreferences();
			SharedPreferences.Editor spe = sp.edit();
			lights = (CheckBoxPreference) preferenceManager.findPreference("pref_key_lights");
			spe.putBoolean("pref_key_lights", lights.isChecked());
			spe.commit();
			res =  true;
		}else if ("pref_key_undisturbed".equalsIgnoreCase(key)) {
			CheckBoxPreference undisturbed;
			sp = preferenceManager.getSharedPreferences();
			SharedPreferences.Editor spe = sp.edit();
			undisturbed = (CheckBoxPreference) preferenceManager.findPreference("pref_key_undisturbed");
			spe.putBoolean("pref_key_undisturbed", undisturbed.isChecked());
			spe.commit();
			res =  true;
		}else if ("pref_key_logout".equalsIgnoreCase(key)) {
			DialogFragment fragment = LogOutDialogFragment.newInstance(getString(R.string.confirm_quit), getString(R.string.are_you_sure_logout));
			fragment.show(getChildFragmentManager(), null);
			res = true;
		}
		return res;
	}

	@Override
	public void onResume() {
		super.onResume();
		// getView must be non-null here, and the layout must contain a ListView with id
		// android.R.id.list.
		ListView list = (ListView) getView().findViewById(android.R.id.list);
		// With the scrolling cache off, the list does not draw its children into a cached bitmap
		// while scrolling.
		list.setScrollingCacheEnabled(false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Reflection follows the same order as the material screen: construct the manager,
		// inflate, bind, then register the screen so findPreference can see it.
		try {
			Class preferenceManagerClass = Class.forName("android.preference.PreferenceManager");
			Constructor constructor = preferenceManagerClass.getDeclaredConstructor(Context.class);
			constructor.setAccessible(true);
			preferenceManager = (PreferenceManager) constructor.newInstance(getActivity());
			// The returned SharedPreferences is discarded here and fetched again once inflation is
			// done.
			preferenceManager.getSharedPreferences();

			Method method = preferenceManagerClass.getDeclaredMethod("inflateFromResource", Context.class, int.class, PreferenceScreen.class);
			method.setAccessible(true);

			preferenceScreen = (PreferenceScreen) method.invoke(preferenceManager, getActivity(), R.xml.settings, null);
			preferenceScreen.bind((ListView) view.findViewById(android.R.id.list));

			method = preferenceManagerClass.getDeclaredMethod("setPreferences", PreferenceScreen.class);
			method.setAccessible(true);
			method.invoke(preferenceManager, preferenceScreen);
		}
		catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		catch (java.lang.InstantiationException e) {
			e.printStackTrace();
		}
		catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		catch (InvocationTargetException e) {
			e.printStackTrace();
		}catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// Every toggle reads and writes this same SharedPreferences object, so a value stored in
		// onPreferenceClick is what the next onViewCreated shows.
		SharedPreferences sp = preferenceManager.getSharedPreferences();

		CheckBoxPreference autoUpdatePref = (CheckBoxPreference) preferenceManager.findPreference("pref_key_auto_update");
		// For keys never stored, auto update, sound, vibration, lights and 3G image default to
		// true and undisturbed defaults to false.
		final boolean isAutoUpdate = sp.getBoolean("pref_key_auto_update", true);
		// Only auto update and sound get on/off summaries; the other toggles only have their
		// checked state set.
		autoUpdatePref.setSummary(isAutoUpdate ? R.string.auto_update_on : R.string.auto_update_off);
		autoUpdatePref.setEnabled(true);
		autoUpdatePref.setChecked(isAutoUpdate);

		CheckBoxPreference notifySoundPref = (CheckBoxPreference) preferenceManager.findPreference("pref_key_notify_sound");
		final boolean notifySound = sp.getBoolean("pref_key_notify_sound", true);
		notifySoundPref.setSummary(notifySound ? R.string.sound_remind_on : R.string.sound_remind_off);
		notifySoundPref.setEnabled(true);
		notifySoundPref.setChecked(notifySound);

		CheckBoxPreference vibrationPref = (CheckBoxPreference) preferenceManager.findPreference("pref_key_vibration");
		final boolean vibration = sp.getBoolean("pref_key_vibration", true);
		vibrationPref.setEnabled(true);
		vibrationPref.setChecked(vibration);

		CheckBoxPreference lightsPref = (CheckBoxPreference) preferenceManager.findPreference("pref_key_lights");
		final boolean lights = sp.getBoolean("pref_key_lights", true);
		lightsPref.setEnabled(true);
		lightsPref.setChecked(lights);

		CheckBoxPreference undisturbedPref = (CheckBoxPreference) preferenceManager.findPreference("pref_key_undisturbed");
		final boolean undisturbed = sp.getBoolean("pref_key_undisturbed", false);
		undisturbedPref.setEnabled(true);
		undisturbedPref.setChecked(undisturbed);

		String versionName = AppUtils.getVersionName(getActivity());
		// The version entry gets a summary only when a non-empty version name is available.
		if (!TextUtils.isEmpty(versionName)) {
			preferenceManager.findPreference("pref_key_version_check")
					.setSummary(getString(R.string.setting_version_name_6, versionName));
		}

		final boolean mobileImage = sp.getBoolean("pref_key_3g_image", true);
		mobileImagePref = (CheckBoxPreference) preferenceManager.findPreference("pref_key_3g_image");
		mobileImagePref.setChecked(mobileImage);
		
		// The style entry is cast to CommonPreference, which also accepts styleSettingListener.
		styleSettingPref = (CommonPreference) preferenceManager.findPreference("pref_key_content_style_setting");
		styleSettingPref.setOnPreferenceClickListener(this);
		styleSettingPref.setListener(styleSettingListener);

		// Registering the listener is what routes each of these clicks to onPreferenceClick.
		autoUpdatePref.setOnPreferenceClickListener(this);
		notifySoundPref.setOnPreferenceClickListener(this);
		vibrationPref.setOnPreferenceClickListener(this);
		lightsPref.setOnPreferenceClickListener(this);
		mobileImagePref.setOnPreferenceClickListener(this);

		preferenceManager.findPreference("pref_key_version_check").setOnPreferenceClickListener(this);
		preferenceManager.findPreference("pref_key_jianyi").setOnPreferenceClickListener(this);
		preferenceManager.findPreference("pref_key_about").setOnPreferenceClickListener(this);
		preferenceManager.findPreference("pref_key_safe").setOnPreferenceClickListener(this);
		preferenceManager.findPreference("pref_key_logout").setOnPreferenceClickListener(this);
		// For an offline user the category's children are removed first, then the category itself,
		// so no logout entry appears.
		if (!User.getInstance().isOnline()) {
			PreferenceCategory logoutcat = (PreferenceCategory) preferenceManager.findPreference("pref_key_zhuxiao");
			logoutcat.removeAll();
			preferenceScreen.removePreference(preferenceManager.findPreference("pref_key_zhuxiao"));
		}
	}
}
