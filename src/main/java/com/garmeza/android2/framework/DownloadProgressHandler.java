/*
 * Receives download events from ApkDownloadThread on the looper given to it and turns each into a
 * service notification, stopping the service on success or failure.
 */
package com.garmeza.android2.framework;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class DownloadProgressHandler extends Handler {

	final CampusNewVersionDownloadService service;

	public DownloadProgressHandler(CampusNewVersionDownloadService service, Looper loop) {
		super(loop);
		this.service = service;
	}
	public static final int MSG_DOWNLOAD_SUCCESS = 0;
	public static final int MSG_DOWNLOAD_FAIL = 1;
	public static final int MSG_DOWNLOADING = 2;
	public static final int MSG_START_DOWNLOAD = 3;

	/**
	 * Removes queued success, failure and progress messages; a pending start message stays in the
	 * queue.
	 */
	public final void cancelMessages() {
		removeMessages(MSG_DOWNLOAD_SUCCESS);
		removeMessages(MSG_DOWNLOAD_FAIL);
		removeMessages(MSG_DOWNLOADING);
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_START_DOWNLOAD:
			CampusNewVersionDownloadService.notifyDownloadStarted(service);
			break;
		case MSG_DOWNLOAD_SUCCESS:
			// Success and failure both clear pendingTask and stop the service, which ends the
			// download session.
			CampusNewVersionDownloadService.notifyDownloadComplete(service);
			service.pendingTask = null;
			service.stopSelf();
			break;
		case MSG_DOWNLOAD_FAIL:
			CampusNewVersionDownloadService.notifyDownloadFailed(service);
			service.stopSelf();
			service.pendingTask = null;
			break;
		case MSG_DOWNLOADING:
			int percent = msg.arg1;
			CampusNewVersionDownloadService.notifyDownloadProgress(service, percent);
			break;
		default:
			break;
		}
	}

}
