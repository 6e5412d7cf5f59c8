/*
 * Shows the service's download error toast for every message it receives, whatever its what code,
 * on the looper it is built with.
 */
package com.garmeza.android2.framework;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class DownloadServiceHandler extends Handler {

	final CampusNewVersionDownloadService service;

	DownloadServiceHandler(CampusNewVersionDownloadService service, Looper looper) {
		super(looper);
		this.service = service;
	}

	@Override
	public final void handleMessage(Message msg) {
		CampusNewVersionDownloadService.showDownloadErrorToast(service);
	}

}
