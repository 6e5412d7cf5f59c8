/*
 * Coordinates app self-upgrade. startUpgrade launches the version check. downloadApk, reached from
 * the confirm dialog, first installs a matching job.apk already on disk, then refuses to queue a
 * second download while a download id is stored in preferences, and otherwise enqueues the APK
 * with DownloadManager and stores its id. clearDownloadId removes that id again.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.job.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.c.FileUtils;
import com.garmeza.android2.c.ToastUtil;
import com.garmeza.android2.net.Request;

import java.io.File;
import java.util.Arrays;

public final class VersionUpgradeHelper {
	/**
	 * 开始检查版本升级
	 */
	public static void startUpgrade(Activity a, boolean isFromNotification,
			UpgradeStartCallback onStart, UpgradeFinishCallback onFinish,
			NoUpgradeCallback onNoUpgrade) {
		BaseUpgradeTask versionCheckTask = new VersionCheckTask(onFinish, a, onNoUpgrade,
				onStart);
		Request r = new CheckVersionRequest(a, isFromNotification);
		// From Honeycomb on, AsyncTask.execute runs tasks one at a time on a serial executor, so
		// the thread pool is requested explicitly to keep the check from waiting behind other
		// tasks; earlier releases already run execute on a pool.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			versionCheckTask.execute(r);
		} else {
			versionCheckTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, r);
		}
	}

	/**
	 * Removes the stored DownloadManager id; until this runs, downloadApk keeps answering that a
	 * download is in progress.
	 */
	public static void clearDownloadId(Context context) {
		SharedPreferences spf = context.getSharedPreferences(
				"spf_version_upgrade",
				AppConfig.prefsMode);
		SharedPreferences.Editor editor = spf.edit();
		editor.remove("pref_version_download_id");
		editor.commit();
	}

	public static void installApk(final Context context, final Uri apkUri) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.setDataAndType(apkUri, "application/vnd.android.package-archive");
		try {
			context.startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
			// When the installer cannot be launched, the file is deleted so the next attempt
			// downloads it afresh rather than retrying the same file.
			new File(apkUri.getPath()).delete();
		}
	}

	/**
	 * 判断apk文件夹是否已经有匹配的安装包, 有则安装
	 * 
	 */
	private static boolean installDownloadedApk(Context context, final int targetVersion) {
		File apkFile = new File(FileUtils.getApkDownloadDir() + File.separatorChar
				+ "job.apk");
		if (apkFile.exists()) {
			PackageInfo pi = null;
			try {
				pi = context.getApplicationContext().getPackageManager()
						.getPackageArchiveInfo(apkFile.getAbsolutePath(),
								PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A leftover file is kept only if it parses as an APK with exactly the target
			// versionCode and with the app's own package and signatures; anything else is deleted
			// and false is returned so a fresh download follows.
			if (pi == null || pi.versionCode != targetVersion
					|| !hasMatchingSignature(context, pi)) {
				apkFile.delete();
			} else {
				installApk(context, Uri.fromFile(apkFile));
				new UpgradeToastHandler(Looper.getMainLooper(), context);
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The signature arrays must match element by element in the same order, and the archive must
	 * declare this app's package name; a failed package lookup counts as no match.
	 */
	private static boolean hasMatchingSignature(Context context, PackageInfo archiveInfo) {
		if (archiveInfo.signatures == null
				|| !context.getPackageName().equals(archiveInfo.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_SIGNATURES);
			return installed.signatures != null
					&& Arrays.equals(installed.signatures, archiveInfo.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	@SuppressLint("NewApi")
	static boolean downloadApk(Context context, String apkUrl, String versionName, int targetVersion) {
		if (installDownloadedApk(context, targetVersion)) {
			return true;
		}
		SharedPreferences versionSpf = context.getSharedPreferences(
				"spf_version_upgrade", AppConfig.prefsMode);

		// 当之前选择下载更新包并且已经开始下载的话, 不需要重新开始下载
		String downloadId = versionSpf.getString("pref_version_download_id", null);
		// Any non-empty stored id means a download was queued earlier and not cleared; true is
		// returned so the caller does not fall back to the service.
		if (!TextUtils.isEmpty(downloadId)) {
			ToastUtil.showResourceToast(context, R.string.s_still_download, Toast.LENGTH_SHORT);
			return true;
		}
		Resources r = context.getResources();
		DownloadManager dm = (DownloadManager) context
				.getSystemService(Context.DOWNLOAD_SERVICE);
		DownloadManager.Request req = new DownloadManager.Request(Uri.parse(apkUrl));
		req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
				| DownloadManager.Request.NETWORK_WIFI);
		req.setAllowedOverRoaming(true);
		req.setDescription(r.getString(R.string.s_start_download));
		req.setMimeType("application/vnd.android.package-archive");
		req.setShowRunningNotification(true);
		req.setTitle(r.getString(R.string.s__newversion_upgrade_, versionName));
		req.setVisibleInDownloadsUi(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		}
		// This is the same job.apk path that the fallback thread and installDownloadedApk use, so
		// either kind of download can be found and installed later.
		File targetFile = new File(FileUtils.getApkDownloadDir() + File.separatorChar
				+ "job.apk");
		Uri destUri = Uri.fromFile(targetFile);
		req.setDestinationUri(destUri);
		req.setShowRunningNotification(true);
		// Before API 11 an existing target file is deleted first; if that throws, false tells the
		// caller to use the fallback service.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			try {
				if (targetFile.exists()) {
					targetFile.delete();
				}
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		// The id is stored as text and read back by the non-empty check above.
		long downloadTaskId = dm.enqueue(req);
		SharedPreferences.Editor spfEditor = context.getSharedPreferences(
				"spf_version_upgrade", AppConfig.prefsMode).edit();
		spfEditor.putString("pref_version_download_id",
				String.valueOf(downloadTaskId));
		spfEditor.commit();
		return true;
	}

	/**
	 * Catches Error as well as Exception, so any failure to obtain the download service reports
	 * false instead of crashing.
	 */
	static boolean isDownloadManagerAvailable(Context context) {
		try {
			return context.getSystemService(Context.DOWNLOAD_SERVICE) != null;
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}
		return false;
	}
}
