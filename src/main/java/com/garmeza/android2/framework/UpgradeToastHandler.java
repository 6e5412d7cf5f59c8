/*
 * Shows the long toast for an APK install error for every message it handles, running on the
 * looper it was built with.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.job.R;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.garmeza.android2.c.ToastUtil;

final class UpgradeToastHandler extends Handler {

	private final Context context;

	UpgradeToastHandler(Looper looper, Context context) {
		super(looper);
		this.context = context;
	}

	@Override
	public final void handleMessage(Message msg) {
		ToastUtil.showResourceToast(context, R.string.s_exception_while_install_apk,
				Toast.LENGTH_LONG);
	}
}
