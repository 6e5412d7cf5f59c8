/*
 * Shows the user's profile as a preference list inside a plain fragment. onViewCreated builds a
 * PreferenceManager through reflection, inflates the XML named by getPrefLayoutId, binds it to the
 * layout's list and looks up the keyed preferences in bindPreferences. If a network is available,
 * it then starts a MaterialTask with a UserInfoRequest; on success the task calls updateSummaries,
 * which copies fields of the shared User into the summaries. Subclasses override those three
 * methods as a set.
 */
package com.garmeza.android2.job.setting;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CampusProgressFragment;
import com.garmeza.android2.b.User;
import com.garmeza.android2.c.NetworkUtil;
import com.garmeza.android2.c.ToastUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JobMyMaterialFragment extends CampusProgressFragment implements Preference.OnPreferenceChangeListener,
		Preference.OnPreferenceClickListener
{

	/**
	 * The shared User instance, set in onViewCreated; the fetch writes the profile into it before
	 * updateSummaries reads its fields.
	 */
	protected User userInfo;
	protected PreferenceScreen nickPref;
	protected PreferenceScreen phonePref;
	protected EditTextPreference summaryEditPref;
	protected PreferenceScreen collegePref;
	protected PreferenceScreen classPref;
	protected PreferenceScreen idPref;
	protected PreferenceScreen namePref;
	protected PreferenceScreen departmentPref;
	/**
	 * Created in onViewCreated; every findPreference lookup in bindPreferences goes through it.
	 */
	protected PreferenceManager preferenceManager;

	@Override
	public String getTitle() {
		return getString(R.string.material);
	}

	@Override
	public View onCreateCustomView(LayoutInflater inflater, ViewGroup parent) {
		// The layout has to carry a ListView with id android.R.id.list for the binding below.
		return inflater.inflate(R.layout.material, parent, false);
	}

	/**
	 * Returning false tells the preference framework to reject the new value.
	 */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {

		return false;
	}

	/**
	 * Returning false reports the click as not handled.
	 */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		return false;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		userInfo = User.getInstance();

		// The Context constructor, inflateFromResource and setPreferences are reached by
		// reflection with setAccessible, in this order: create the manager, inflate the screen,
		// bind it, then register it.
		try {
			Class preferenceManagerClass = Class.forName("android.preference.PreferenceManager");
			Constructor constructor = preferenceManagerClass.getDeclaredConstructor(Context.class);
			constructor.setAccessible(true);
			preferenceManager = (PreferenceManager) constructor.newInstance(getActivity());
			Method method = preferenceManagerClass.getDeclaredMethod("inflateFromResource", Context.class, int.class, PreferenceScreen.class);
			method.setAccessible(true);
			PreferenceScreen preScr = (PreferenceScreen) method.invoke(preferenceManager, getActivity(), getPrefLayoutId(), null);
			preScr.bind((ListView) view.findViewById(android.R.id.list));
			method = preferenceManagerClass.getDeclaredMethod("setPreferences", PreferenceScreen.class);
			method.setAccessible(true);
			// findPreference searches the screen registered here, so this step must finish before
			// bindPreferences.
			method.invoke(preferenceManager, preScr);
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
		}
		catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		bindPreferences();
		// With no network the preferences stay bound, but no fetch starts and updateSummaries is
		// never called.
		if (!NetworkUtil.isNetworkAvailable(getActivity())) {
			ToastUtil.showResourceToast(getActivity(), R.string.network_off, Toast.LENGTH_LONG);
			return;
		}
		UserInfoRequest request = new UserInfoRequest(getActivity(), User.getInstance().getAccountId(), User.getInstance().getAccessToken());
		MaterialTask task = new MaterialTask(this);
		// executeOnExecutor only exists from API 11, where plain execute runs tasks one at a time;
		// the thread pool lets this fetch run beside other tasks.
		if (Build.VERSION.SDK_INT < 11) {
			task.execute(request);
		}
		else {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
		}

	}

	/**
	 * The keys looked up in bindPreferences and updateSummaries must exist in this XML, so
	 * overrides change all three together.
	 */
	protected int getPrefLayoutId() {
		return R.xml.material_settings_jobnew;
	}

	/**
	 * A key missing from the inflated XML leaves its field null, and a key bound to another
	 * preference type fails the cast.
	 */
	protected void bindPreferences() {
		nickPref = (PreferenceScreen) preferenceManager.findPreference("pref_key_nick");
		idPref = (PreferenceScreen) preferenceManager.findPreference("pref_key_id");
		namePref = (PreferenceScreen) preferenceManager.findPreference("pref_key_name");
		phonePref = (PreferenceScreen) preferenceManager.findPreference("pref_key_phone");
		classPref = (PreferenceScreen) preferenceManager.findPreference("pref_key_class");
		departmentPref = (PreferenceScreen) preferenceManager.findPreference("pref_key_department");
		collegePref = (PreferenceScreen) preferenceManager.findPreference("pref_key_college");
		summaryEditPref = (EditTextPreference) preferenceManager.findPreference("pref_key_email");
	}

	/**
	 * Called once a fetch succeeds. Every preference used here must have been bound.
	 */
	protected void updateSummaries() {
		nickPref.setSummary(userInfo.nickname);

		phonePref.setSummary(userInfo.tel);

		summaryEditPref.setSummary(userInfo.email);

		namePref.setSummary(userInfo.realName);

		idPref.setSummary(userInfo.number);

		classPref.setSummary(userInfo.unit);
		departmentPref.setSummary(userInfo.department);

	}
}
