/*
 * Carries out the log-out when the dialog's confirm button is clicked. It marks the User singleton
 * as logged out, clears the saved login in the spf_login preferences, starts LoginMainActivity in
 * a fresh task and closes the dialog.
 */
package com.garmeza.android2.framework;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.LoginMainActivity;
import com.garmeza.android2.b.LoginState;
import com.garmeza.android2.b.User;
import com.garmeza.android2.b.UserType;

final class LogoutClickListener implements View.OnClickListener {
	final LogOutDialogFragment fragment;
	private final AlertDialog dialog;

	LogoutClickListener(LogOutDialogFragment fragment, AlertDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		User.getInstance().setLoginState(LoginState.LOGOUT);

		SharedPreferences preferences = fragment.getActivity().getSharedPreferences("spf_login",
				AppConfig.prefsMode);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("pref_key_login", false);
		// Passing null to putString removes these keys.
		editor.putString("pref_key_name", null);
		editor.putString("pref_key_token", null);
		editor.putInt("pref_key_type", UserType.UNKNOWN.ordinal());

		// commit writes synchronously, so the cleared values are saved before the login screen
		// starts.
		editor.commit();

		Intent intent = new Intent();
		// NEW_TASK with CLEAR_TASK discards the current task's activities, so Back cannot return
		// to the logged-in screens.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.setClass(fragment.getActivity(), LoginMainActivity.class);
		fragment.getActivity().startActivity(intent);
		dialog.dismiss();
	}
}
