/*
 * Chooses the first screen at launch and then finishes itself. An online user, or one restored
 * from the spf_login preferences when pref_key_login is true, goes to the questionnaire when a
 * student and AppUtils.isIconEnabled returns true, and to MainActivity otherwise; everyone else
 * goes to LoginMainActivity.
 */
package com.garmeza.android2.job;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.questionnaire.JobFirstQuestionFragment;
import com.garmeza.android2.b.User;
import com.garmeza.android2.b.UserType;
import com.garmeza.android2.c.AppUtils;

public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = null;
		if (User.getInstance().isOnline()) {
			if (User.getInstance().getUserType() == UserType.STUDENT && AppUtils.isIconEnabled(this)) {
				intent = JobFirstQuestionFragment.createIntent(this);
			} else {
				intent = new Intent();
				intent.setClass(this, MainActivity.class);
			}
		} else {
			final SharedPreferences settings = getSharedPreferences("spf_login", AppConfig.prefsMode);
			if (settings.getBoolean("pref_key_login", false)) {
				// A saved login restores the user of the stored type; STUDENT is used when no type
				// was saved, since ofType accepts only STUDENT or TEACHER.
				User.ofType(settings.getInt("pref_key_type", UserType.STUDENT.ordinal())).restoreFromPrefs(settings);
				if (User.getInstance().getUserType() == UserType.STUDENT && AppUtils.isIconEnabled(this)) {
					intent = JobFirstQuestionFragment.createIntent(this);
				} else {
					intent = new Intent();
					intent.setClass(this, MainActivity.class);
				}
			} else {
				intent = new Intent();
				intent.setClass(this, LoginMainActivity.class);
			}
		}
		startActivity(intent);
		// The transition is set right after startActivity so the fade applies to this switch, and
		// finish removes the splash from the back stack so Back does not return to it.
		overridePendingTransition(R.anim.fake_fade_in, R.anim.fake_fade_out);
		finish();
	}
}
