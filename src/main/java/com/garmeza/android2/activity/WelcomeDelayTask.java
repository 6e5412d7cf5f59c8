/*
 * A Runnable that WelcomeActivity.onResume posts with a one-second delay; its run method has an
 * empty body.
 */
package com.garmeza.android2.activity;

final class WelcomeDelayTask implements Runnable {
	final WelcomeActivity activity;

	WelcomeDelayTask(WelcomeActivity act) {
		this.activity = act;
	}

	@Override
	public final void run() {
	}
}
