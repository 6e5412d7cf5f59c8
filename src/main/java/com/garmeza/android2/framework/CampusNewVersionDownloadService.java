/*
 * Started service that fetches a new app APK and drives the install notifications. onStart checks
 * for mounted external storage and a network connection. It then reuses a cached job.apk in
 * FileUtils.getApkDownloadDir() when that file's versionCode matches the "version" extra and its
 * package name and signatures match the installed app; otherwise it cancels any earlier download
 * and starts an ApkDownloadThread on the "version_url" extra. The static notify helpers take the
 * service and post or replace notification 2012 for start, progress, completion or failure, and
 * notifyDownloadComplete repeats the package check before offering the installer. onDestroy
 * interrupts a running download.
 */
package com.garmeza.android2.framework;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.garmeza.android2.job.R;
import com.garmeza.android2.c.FileUtils;
import com.garmeza.android2.c.NetworkUtil;
import com.garmeza.android2.c.ToastUtil;

import java.io.File;
import java.util.Arrays;

public class CampusNewVersionDownloadService extends Service {
    /**
     * When true, onStart shows a toast saying the update is mandatory; being volatile, a write
     * from any thread is seen by onStart.
     */
    volatile boolean updateRequired;
    /**
     * The running download thread, cleared by cancelDownload or clearDownloadThread.
     */
    ApkDownloadThread downloadThread;
    /**
     * Its messages are cancelled and the reference dropped before a new download starts.
     */
    DownloadProgressHandler pendingTask;

    /**
     * Only sends an interrupt, so the thread must react to it in order to stop. The field is set
     * to null only when the thread was still alive.
     */
    private void cancelDownload() {
        if (downloadThread != null && downloadThread.isAlive()) {
            //cancel download task
            try {
                downloadThread.interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
            downloadThread = null;
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        cancelDownload();
        super.onDestroy();

    }

    /**
     * Builds an ongoing notification with a custom layout that shows percentage text and a
     * progress bar out of 100; for example, progress 42 shows "42%" and fills 42 of 100.
     */
    final void updateNotification(int progress, int titleId, int messageId) {
        Notification notification = new Notification(R.drawable.ic_launcher, getString(titleId), System.currentTimeMillis());
        // FLAG_ONGOING_EVENT keeps the user from clearing the notification while the download
        // runs.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        RemoteViews contentview = new RemoteViews(getPackageName(), R.layout.notification_download_apk);
        contentview.setTextViewText(R.id.progress, progress + "%");
        contentview.setTextViewText(R.id.statue_download, getApplicationContext().getString(messageId));
        contentview.setProgressBar(R.id.progressbar, 100, progress, false);
        notification.contentView = contentview;
        Intent notificationIntent = new Intent("xxx.yyy");
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0 on each
        // update.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        notification.contentIntent = contentIntent;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // All the notifications here share id 2012, so progress, complete and failed each replace
        // the one before.
        manager.notify(2012, notification);
    }

    /**
     * Returns true only if the archive's package name is this app's and its non-empty signature
     * array equals the installed app's. A null archive info or a missing installed package gives
     * false.
     */
    private static boolean isOwnSignedPackage(Context context, PackageInfo archiveInfo) {
        if (archiveInfo == null || !context.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && archiveInfo.signatures != null
                    && archiveInfo.signatures.length > 0
                    && Arrays.equals(installed.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    static void clearDownloadThread(CampusNewVersionDownloadService service) {
        service.downloadThread = null;
    }

    static void notifyDownloadProgress(CampusNewVersionDownloadService service, int progress) {
        service.updateNotification(progress, R.string.downloading, R.string.downloading);
    }

    /**
     * check apk and install it automaticly
     */
    private boolean installCachedApk(int version) {
        // Returns true once a cached APK has been handed to the installer, which tells onStart to
        // skip the download.
        boolean toInstall = false;
        String updateUrl = FileUtils.getApkDownloadDir() + File.separatorChar + "job.apk";
        File file = new File(updateUrl);
        if (file.exists()) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = getApplicationContext().getPackageManager()
                        .getPackageArchiveInfo(file.getAbsolutePath(),
                                PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
            } catch (Exception e) {
                // A parse failure is logged and leaves packageInfo null, which leads to the file
                // being deleted below.
                e.printStackTrace();
            }
            // For example, a "version" extra of 27 with a cached file of versionCode 26 fails this
            // test, so the stale file is deleted and false is returned.
            if (packageInfo != null && packageInfo.versionCode == version
                    && isOwnSignedPackage(getApplicationContext(), packageInfo)) {
                new DownloadServiceHandler(this, Looper.getMainLooper());
                VersionUpgradeHelper.installApk(getApplicationContext(), Uri.fromFile(file));
                toInstall = true;
            } else {
                file.delete();
                toInstall = false;
            }

        }
        return toInstall;
    }

    /**
     * Runs when the download finishes. It re-checks the saved APK's package and signatures, and on
     * a mismatch deletes the file and posts the failure notification instead.
     */
    static void notifyDownloadComplete(CampusNewVersionDownloadService service) {
        File apkFile = new File(FileUtils.getApkDownloadDir() + File.separatorChar + "job.apk");
        PackageInfo archiveInfo = null;
        try {
            archiveInfo = service.getPackageManager()
                    .getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isOwnSignedPackage(service, archiveInfo)) {
            apkFile.delete();
            notifyDownloadFailed(service);
            return;
        }
        // The completion notification cancels itself on tap and opens the APK with the
        // package-archive MIME type.
        Notification notification = new Notification(R.drawable.ic_launcher, "", System.currentTimeMillis());
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        Intent notificationIntent = new Intent();
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.setAction(Intent.ACTION_VIEW);
        notificationIntent.setDataAndType(
                Uri.fromFile(new File(FileUtils.getApkDownloadDir() + File.separatorChar + "job.apk")),
                "application/vnd.android.package-archive");
        PendingIntent contentIntent = PendingIntent.getActivity(service, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        CharSequence text = service.getText(R.string.download_complete_text);
        notification.setLatestEventInfo(service, service.getText(R.string.download_complete_title), text, contentIntent);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(2012, notification);
        //open the installer for the downloaded apk
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setDataAndType(
                Uri.fromFile(new File(FileUtils.getApkDownloadDir() + File.separatorChar + "job.apk")),
                "application/vnd.android.package-archive");
        try {
            // A failure to open the installer is ignored, because the completion notification can
            // still open the APK.
            service.startActivity(installIntent);
        } catch (Exception e) {
            //ignored
        }
    }

    static void notifyDownloadFailed(CampusNewVersionDownloadService service) {
        // Posts an auto-cancelling failure notification with the alert icon, which replaces the
        // progress notification under the same id.
        Notification notification = new Notification(android.R.drawable.ic_dialog_alert, service.getString(R.string.download_failed_text),
                System.currentTimeMillis());
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        Intent notificationIntent = new Intent("xxx");
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(service, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setLatestEventInfo(service, service.getString(R.string.download_failed_title), service.getString(R.string.download_failed_text),
                contentIntent);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(2012, notification);
    }

    static void notifyDownloadStarted(CampusNewVersionDownloadService service) {
        service.updateNotification(0, R.string.download_started, R.string.download_started);
    }

    static void showDownloadErrorToast(CampusNewVersionDownloadService service) {
        Toast.makeText(service.getApplicationContext(), R.string.download_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // A sticky restart after the process was killed brings no intent, so nothing to download.
        if (intent == null) {
            stopSelf();
            return;
        }
        // needStart stays true only when storage and network are available and no cached APK was
        // installed.
        boolean needStart = true;
        // Without mounted external storage, a short toast is shown and no download starts.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtil.showResourceToast(this, R.string.sdcardremounted, Toast.LENGTH_SHORT);
            needStart = false;
        } else {
            Context applicationContext = getApplicationContext();
            if (!NetworkUtil.isNetworkAvailable(applicationContext)) {
                ToastUtil.showResourceToast(applicationContext, R.string.neterr, Toast.LENGTH_SHORT);
                needStart = false;
            } else {
                if (updateRequired) {
                    ToastUtil.showResourceToast(this, R.string.version_update_mandatory, Toast.LENGTH_SHORT);
                }
                //make dirs to store file
                File updateDirs = new File(FileUtils.getApkDownloadDir());
                // The directory is created before installCachedApk and the download thread use it.
                if (!updateDirs.exists()) {
                    updateDirs.mkdirs();
                }
                // The version is -1 when the "version" extra is absent.
                needStart = !installCachedApk(intent.getIntExtra("version", -1));
            }
        }

        if (needStart) {
            // getStringExtra returns null when the "version_url" extra is absent.
            String updateUrl = intent.getStringExtra("version_url");
            //cancel the running task and download thread
            if (pendingTask != null) {
                pendingTask.cancelMessages();
                pendingTask = null;
            }
            if (downloadThread != null) {
                cancelDownload();
            }
            // A new thread is made on each start, and only the latest one is tracked.
            downloadThread = new ApkDownloadThread(this,updateUrl);
            downloadThread.start();
        }
    }
}
