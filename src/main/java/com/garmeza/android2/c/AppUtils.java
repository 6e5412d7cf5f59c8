/*
 * Static helpers that read package data and device state through the given Context. They return
 * the version name and code, the UMENG_CHANNEL manifest meta-data, whether the DummyActiivty2
 * component is disabled, and a writable storage directory; one more hides the soft keyboard.
 * Lookup failures are printed and replaced by a fallback value instead of being thrown.
 */
package com.garmeza.android2.c;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import com.garmeza.android2.job.DummyActiivty2;
import com.garmeza.android2.job.JobApplication;

import java.io.File;

public final class AppUtils {

	/**
	 * 获取APK版本名称
	 * */
	public static String getVersionName(Context context) {
		String vName = null;
		// 获取packagemanager的实例
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packInfo;
		try {
			// The package name comes from JobApplication's Java package, so the lookup finds the
			// app only when that matches the installed package name; otherwise the result stays
			// null.
			packInfo = packageManager.getPackageInfo(JobApplication.class.getPackage().getName(),0);
			vName = packInfo.versionName;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return vName;
	}
	/**
	 * 获取APK版本号
	 * */
	public static int getVersionCode(Context context) {
		// Stays -1 when the package lookup fails.
		int vCode = -1;
		// 获取packagemanager的实例
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packInfo;
		try {
			packInfo = packageManager.getPackageInfo(JobApplication.class.getPackage().getName(),0);
			vCode = packInfo.versionCode;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return vCode;
	}
	
	/**
	 * 获取渠道
	 *
	 * @param context
	 * @return
	 */
	public static String getChannel(Context context) {

		ApplicationInfo appInfo;
		try {
			// GET_META_DATA is needed; without it metaData is not filled in.
			appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					android.content.pm.PackageManager.GET_META_DATA);
			if (appInfo != null && appInfo.metaData != null) {
				Object value = appInfo.metaData.get("UMENG_CHANNEL");
				if (value != null) {
					return value.toString();
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Returned when there is no channel entry or when the lookup fails.
		return "";
	}
	
	/**
	 * 隐藏软键盘
	 *
	 * @param activity
	 * @param windowToken
	 */
	public static void hideKeyboard(Context activity, IBinder windowToken) {
		InputMethodManager inputMgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMgr.hideSoftInputFromWindow(windowToken, 0);
	}
	
	public static File getStorageDir(Context context) {
		File storagePath = null;
		// External storage is used only when it is mounted writable and its root exists and can be
		// written; otherwise the app's internal files directory is used.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				&& !Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState())) {
			File mediaStorageDir = Environment.getExternalStorageDirectory();
			if (mediaStorageDir != null && mediaStorageDir.exists() && mediaStorageDir.canWrite()) {
				storagePath = mediaStorageDir;
			}
		}

		if (storagePath == null) {
			storagePath = context.getFilesDir();
		}
		return storagePath;
	}
	public static boolean isIconEnabled(Context context){
		PackageManager pkgMgr = context.getPackageManager();
		int state = pkgMgr.getComponentEnabledSetting(new ComponentName(context.getApplicationContext(), DummyActiivty2.class));
		// Only an explicit DISABLED setting counts as off, so DEFAULT and ENABLED both return
		// true.
		if(state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
			return false;
		else
			return true;
	}
	
}
