/*
 * Upgrade-finish callback tied to the settings fragment whose run does nothing, so a finished
 * upgrade has no visible effect here.
 */
package com.garmeza.android2.job.setting;

import com.garmeza.android2.framework.UpgradeFinishCallback;

final class IdleSettingJob extends UpgradeFinishCallback {
	final SettingFragment fragment;

	IdleSettingJob(SettingFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public final void run() {
	}

}
