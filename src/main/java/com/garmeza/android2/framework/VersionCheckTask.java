/*
 * Runs the version check as an HTTP task and, when the server reports a newer version, shows a
 * dialog whose cancel button just closes it and whose download button starts the upgrade. The
 * three optional callbacks mark the task's start, its end whatever the outcome, and the case where
 * no update is offered.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.job.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.garmeza.android2.net.Result;

final class VersionCheckTask extends BaseUpgradeTask {

	private final UpgradeFinishCallback onFinish;
	private final Activity activity;
	private final NoUpgradeCallback onNoUpdate;
	private final UpgradeStartCallback onStart;

	VersionCheckTask(UpgradeFinishCallback onFinish, Activity a,
			NoUpgradeCallback onNoUpgrade, UpgradeStartCallback onStartUpgrade) {
		this.onFinish = onFinish;
		this.activity = a;
		this.onNoUpdate = onNoUpgrade;
		this.onStart = onStartUpgrade;
	}

	@Override
	protected final void showError(Result result) {
		if (onFinish != null) { // 放在前面, 任务完了不管成败都要执行
			onFinish.run();
		}
		super.showError(result);
		// A failed result stops here; a null result passes through and, carrying no version info,
		// reaches the no-update branch.
		if (result != null && !result.isSuccess()) {
			return;
		}
		CheckVersionResponse versionInfo = (CheckVersionResponse) result;
		if (versionInfo != null && versionInfo.isUpdateAvailable()) {
			View dialogLayout = activity.getLayoutInflater().inflate(
					R.layout.dialog_new_version_arrive, null);
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				dialogBuilder.setInverseBackgroundForced(true);
			}
			AlertDialog dialog = dialogBuilder.setView(dialogLayout).create();
			dialog.setTitle(R.string.s_new_version_arrive);
			TextView newVersionDesc = (TextView) dialogLayout
					.findViewById(R.id.text_new_version_desc);
			newVersionDesc.setText(versionInfo.getDescription());
			View cancelBtn = dialogLayout
					.findViewById(R.id.cancel);
			View.OnClickListener cancelClickListener = new DialogDismissListener(dialog);
			cancelBtn.setOnClickListener(cancelClickListener);
			View downloadBtn = dialogLayout
					.findViewById(R.id.download);
			View.OnClickListener confirmClickListener = new UpgradeConfirmListener(
					activity, versionInfo, dialog);
			downloadBtn.setOnClickListener(confirmClickListener);
			// Skipped when the activity is finishing, since showing a dialog on a window that is
			// being torn down can fail.
			if (!activity.isFinishing()) {
				dialog.show();
			}
		} else {
			if (onNoUpdate != null) {
				onNoUpdate.run();
			}
		}
	}

	@Override
	protected final void onPreExecute() {
		// Runs in onPreExecute, before the request is sent.
		if (onStart != null) {
			onStart.run();
		}
	}
}
