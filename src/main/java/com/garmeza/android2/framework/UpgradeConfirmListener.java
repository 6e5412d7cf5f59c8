/*
 * Starts the upgrade download when the user confirms the new-version dialog, preferring the system
 * DownloadManager and falling back to CampusNewVersionDownloadService.
 */
package com.garmeza.android2.framework;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class UpgradeConfirmListener implements View.OnClickListener {

	private final Activity activity;
	private final CheckVersionResponse versionInfo;
	private final AlertDialog dialog;

	UpgradeConfirmListener(Activity a, CheckVersionResponse cvr, AlertDialog dialog) {
		this.activity = a;
		this.versionInfo = cvr;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		String url = versionInfo.getUrl();
		boolean downloadManager = VersionUpgradeHelper.isDownloadManagerAvailable(activity);
		// downloadApk also returns true when an installable APK is already on disk or a download
		// is already queued, so the fallback service starts only when DownloadManager is
		// unavailable or the file delete before enqueuing fails.
		if (downloadManager == false || VersionUpgradeHelper.downloadApk(activity, versionInfo.getUrl(),
						versionInfo.getVersionName(), versionInfo.getVersionCode())==false) {
			String updateUrl = versionInfo.getUrl();
			int version = versionInfo.getVersionCode();
			Intent i = new Intent(activity.getApplicationContext(),
					CampusNewVersionDownloadService.class);
			i.putExtra("version_url",
					updateUrl);
			i.putExtra("version", version);
			activity.startService(i);
		}
		dialog.dismiss();
	}

}
