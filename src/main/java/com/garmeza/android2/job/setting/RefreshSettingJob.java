/*
 * No-upgrade callback that, when run, calls SettingFragment.showNoNewVersionDialog with its
 * fragment.
 */
package com.garmeza.android2.job.setting;

import com.garmeza.android2.framework.NoUpgradeCallback;

final class RefreshSettingJob extends NoUpgradeCallback {
	final SettingFragment fragment;

	RefreshSettingJob(SettingFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public final void run() {

		SettingFragment.showNoNewVersionDialog(fragment);
	}

}
