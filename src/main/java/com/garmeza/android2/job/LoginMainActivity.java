package com.garmeza.android2.job;

import android.os.Bundle;

import com.garmeza.android2.framework.FixeOrientationActivity;

/**
 * Login screen; its layout holds the CampusLoginFragment, which finishes this activity once it has
 * moved on.
 */
public class LoginMainActivity extends FixeOrientationActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating this layout creates the login fragment; this activity does no other setup.
		setContentView(R.layout.activity_login);
	}
}
