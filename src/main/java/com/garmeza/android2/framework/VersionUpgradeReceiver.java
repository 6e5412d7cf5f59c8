/*
 * Reacts to DownloadManager's completion broadcast for the app's own update download. It compares
 * the finished id with the id saved in spf_version_upgrade and ignores any other download. On a
 * match it clears the saved id and looks up the download's local URI. It moves the file to job.apk
 * in the APK download directory when it sits elsewhere, then asks VersionUpgradeHelper to install
 * it.
 */
package com.garmeza.android2.framework;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.c.FileUtils;

import java.io.File;

public class VersionUpgradeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		// action.equals throws NullPointerException for an intent without an action.
		if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
			String downloadId = context.getSharedPreferences("spf_version_upgrade",
					AppConfig.prefsMode).getString("pref_version_download_id", null);

			if (!TextUtils.isEmpty(downloadId)) {
				// The id is stored as a String; a non-numeric value throws NumberFormatException
				// here.
				long id = Long.parseLong(downloadId);
				if (id == intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)) {
					// The saved id is cleared only on a match, so completions of other downloads
					// leave it in place.
					VersionUpgradeHelper.clearDownloadId(context);
				} else {
					return;
				}
			} else {
				return;
			}

			// The local downloadId string is still set, so clearing the saved copy above does not
			// affect this query.
			DownloadManager.Query query = new DownloadManager.Query().setFilterById(Long.parseLong(downloadId));
			DownloadManager downloadManager = (DownloadManager) context
					.getSystemService(Context.DOWNLOAD_SERVICE);

			Cursor cursor = downloadManager.query(query);
			String apkPath = null;
			boolean hasLocalUri = false;
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					int columns = cursor.getColumnCount();

					// Scans every column of each row for COLUMN_LOCAL_URI; the id filter yields at
					// most one row, and with more the last row's value would win.
					do {
						for (int i = 0; i < columns; i++) {
							String colName = cursor.getColumnName(i);
							String value = cursor.getString(i);

							if (colName.equals(DownloadManager.COLUMN_LOCAL_URI)) {
								apkPath = value;
								hasLocalUri = true;
								break;
							}
						}
					} while (cursor.moveToNext());
				}

				try {
					cursor.close();
				} catch (Exception e) {
					// ignored
				}

				if (AppConfig.isDebug) {
					Log.e(VersionUpgradeReceiver.class.getSimpleName(), "     VersionUpgradeReceiver apkPath: "
							+ apkPath);
				}
			}

			// Installs only when the column was found with a non-empty value; a null local URI is
			// skipped.
			if (hasLocalUri && !TextUtils.isEmpty(apkPath)) {
				Uri apkUri = Uri.parse(apkPath);
				File apkFile = new File(apkUri.getPath());

				File downloadDir = new File(FileUtils.getApkDownloadDir() + File.separatorChar
						+ "job.apk");
				// The comparison ignores case; when the file already is job.apk, nothing is moved.
				if (!downloadDir.getAbsolutePath().equalsIgnoreCase(apkFile.getAbsolutePath())) {
					// An older job.apk is deleted first so renameTo has a free target.
					downloadDir.delete();
					// If the rename fails, the original URI is kept and the file installs from its
					// download location.
					if (apkFile.renameTo(downloadDir)) {
						apkUri = Uri.fromFile(downloadDir);
					}
				}
				VersionUpgradeHelper.installApk(context, apkUri);
			}
		}
	}
}
