/*
 * Upgrade-start callback tied to the settings fragment whose run is empty, so a starting check
 * shows nothing here.
 */
package com.garmeza.android2.job.setting;

import com.garmeza.android2.framework.UpgradeStartCallback;

final class IdleSettingTask extends UpgradeStartCallback {
	final SettingFragment fragment;

	IdleSettingTask(SettingFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public final void run() {
	}
}
