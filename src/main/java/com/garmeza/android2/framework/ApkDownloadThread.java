/*
 * Downloads the upgrade APK on a background thread into job.apk in the APK download directory and
 * reports each stage to a DownloadProgressHandler that it creates on the main looper and stores in
 * service.pendingTask. Messages flow as start, then throttled progress, then either a failure or a
 * final 100 percent followed by success once the file is confirmed on disk. While it runs,
 * service.updateRequired is true; at the end it clears the service's download thread and resets
 * that flag.
 */
package com.garmeza.android2.framework;

import android.os.Looper;
import android.os.Message;

import com.garmeza.android2.c.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

final class ApkDownloadThread extends Thread {

	final CampusNewVersionDownloadService service;

	public ApkDownloadThread(CampusNewVersionDownloadService service, String apkUrl) {
		this.service = service;
		this.apkUrl = apkUrl;
	}
	private String apkUrl;

	private static void closeQuietly(InputStream is) {
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private static void closeQuietly(OutputStream os) {
		if (os != null) {
			try {
				os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Two threads are equal when they target the same URL ignoring case; a thread whose URL is
	 * null equals nothing.
	 */
	public final boolean equals(Object obj) {
		if (obj != null && obj instanceof ApkDownloadThread) {
			return apkUrl != null && apkUrl.equalsIgnoreCase(((ApkDownloadThread) obj).apkUrl);
		}
		return false;
	}

	public final void run() {
		service.updateRequired = true;
		// The handler must exist before any message below is sent, and binding it to the main
		// looper makes every callback run on the UI thread.
		service.pendingTask = new DownloadProgressHandler(service, Looper.getMainLooper());
		Message msg = service.pendingTask.obtainMessage(DownloadProgressHandler.MSG_START_DOWNLOAD);
		service.pendingTask.sendMessage(msg);
		try {
			Thread.currentThread();
			Thread.sleep(500L);
		} catch (Exception e) {
			e.printStackTrace();
		}
		int percent = 0;
		InputStream is = null;
		boolean success = false;
		FileOutputStream fos = null;
		try {
			URL url = new URL(apkUrl);
			URLConnection urlConn = url.openConnection();
			urlConn.connect();
			// This is -1 when the server sends no length, which turns off progress percentages and
			// is accepted as success below.
			int contentLength = urlConn.getContentLength();
			is = urlConn.getInputStream();
			int bytesRead = 0;
			fos = new FileOutputStream(
					FileUtils.getApkDownloadDir() + File.separatorChar + "job.apk");
			byte buf[] = new byte[128];
			long loopStart = System.currentTimeMillis();
			do {
				int numread = is.read(buf);
				if (numread >= 0) {
					fos.write(buf, 0, numread);
					bytesRead += numread;
					// Progress is posted at most once a second; the long multiply keeps bytesRead
					// times 100 from overflowing int, e.g. 524288 of 1048576 bytes gives 52428800
					// / 1048576 = 50.
					if (contentLength > 0 && System.currentTimeMillis() - loopStart > 1000L) {
						loopStart = System.currentTimeMillis();
						percent = (int) (bytesRead * 100L / contentLength);
						msg = service.pendingTask
								.obtainMessage(DownloadProgressHandler.MSG_DOWNLOADING);
						msg.arg1 = percent;
						service.pendingTask.sendMessage(msg);
					}
				} else {
					break;
				}
			} while (true);
			// The download counts as complete when every advertised byte arrived, or when the
			// length was unknown so that any end of stream counts.
			if (bytesRead == contentLength || contentLength < 0) {
				success = true;
				msg = service.pendingTask
						.obtainMessage(DownloadProgressHandler.MSG_DOWNLOADING);
				msg.arg1 = 100;
				service.pendingTask.sendMessage(msg);
			}
		} catch (MalformedURLException mue) {
			mue.printStackTrace();
			msg = service.pendingTask.obtainMessage(DownloadProgressHandler.MSG_DOWNLOAD_FAIL);
			// The failure carries the last percent reported, or 0 if no progress message was sent.
			msg.arg1 = percent;
			service.pendingTask.sendMessage(msg);
		} catch (IOException ioe) {
			ioe.printStackTrace();
			msg = service.pendingTask.obtainMessage(DownloadProgressHandler.MSG_DOWNLOAD_FAIL);
			msg.arg1 = percent;
			service.pendingTask.sendMessage(msg);
		} finally {
			closeQuietly(fos);
			closeQuietly(is);
		}
		try {
			Thread.currentThread();
			Thread.sleep(200L);
		} catch (Exception e) {
			// do nothing
		}
		File apkFile = new File(FileUtils.getApkDownloadDir() + File.separatorChar
				+ "job.apk");
		// Success is sent only when the stream completed and the file is still on disk.
		if (success && apkFile.exists()) {
			msg = service.pendingTask.obtainMessage(DownloadProgressHandler.MSG_DOWNLOAD_SUCCESS);
			service.pendingTask.sendMessageDelayed(msg, 10L);
		}
		// Reached after both the success and the failure paths.
		CampusNewVersionDownloadService.clearDownloadThread(service);
		service.updateRequired = false;
	}
}
