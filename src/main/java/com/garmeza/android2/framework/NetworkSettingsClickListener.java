/*
 * Dialog button listener that opens the system settings from the network prompt fragment.
 */
package com.garmeza.android2.framework;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

/**
 * 进入网络设置提示对话框按钮监听
 * 
 */
final class NetworkSettingsClickListener implements DialogInterface.OnClickListener {

	final CampusNetworkDialogFragment fragment;

	NetworkSettingsClickListener(CampusNetworkDialogFragment f) {
		this.fragment = f;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent i = new Intent();
		// Through API 10 the wireless settings screen is opened; newer releases get the top-level
		// settings screen.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
			i.setAction(Settings.ACTION_WIRELESS_SETTINGS);
		} else {
			i.setAction(Settings.ACTION_SETTINGS);
		}
		fragment.startActivity(i);
	}

}
