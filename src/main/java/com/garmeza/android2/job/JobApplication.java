/*
 * Application subclass that sets process-wide IPv4 networking preferences when the class loads.
 * onCreate builds the JobLauncher dispatcher, initialises NetworkManager, publishes itself as the
 * static instance and records screen density and whether the screen is large. The two push alias
 * methods share one lazily created PushTagManager and post a follow-up task to the main thread
 * after each change.
 */
package com.garmeza.android2.job;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.push.PushTagManager;

public class JobApplication extends Application {

    static {
        // Set in a static initializer so the properties exist before any socket code in the
        // process reads them.
        System.setProperty("java.net.preferIPv4Stack", "true");
        System.setProperty("java.net.preferIPv6Addresses", "false");
    }

    private static JobApplication instance;

    private JobLauncher dispatcher;

    private static float density;
    private static boolean isLargeScreen;

    /**
     * Returns null until onCreate has assigned the instance.
     */
    public static JobApplication getInstance() {
        return instance;
    }

    public final JobLauncher getDispatcher() {
        return dispatcher;
    }

    public final void setPushAlias(String userId) {
        // Null or empty ids are ignored, so no manager is created and nothing is posted.
        if (!TextUtils.isEmpty(userId)) {
            if (pushManager == null) {

                pushManager = new PushTagManager();
            }
            pushManager.setUserTag(userId);
            new Handler(Looper.getMainLooper()).post(new ReleaseApplicationTask(this));
        }
    }

    public final void removePushAlias(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            if (pushManager == null) {

                pushManager = new PushTagManager();
            }
            pushManager.setTags(userId);
            new Handler(Looper.getMainLooper()).post(new ReleaseApplicationTask2(this));
        }
    }

    PushTagManager pushManager;

    @Override
    public void onCreate() {
        super.onCreate();
        dispatcher = new JobLauncher();
        dispatcher.setApplication(this);

        NetworkManager.createInstance(this);

        // Assigned after the dispatcher and NetworkManager are set up, so getInstance still
        // returns null during those calls.
        instance = this;

        // Masking keeps only the size bits of screenLayout; large and xlarge both count as a large
        // screen.
        int screenSize = getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        isLargeScreen = screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE
                || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE;
        density = getResources().getDisplayMetrics().density;

        if (AppConfig.isDebug) {
            Log.e(JobApplication.class.getSimpleName(), "   screenSize:" + screenSize
                    + "    getResources().getDisplayMetrics().density: "
                    + getResources().getDisplayMetrics().density
                    + "  getResources().getDisplayMetrics().densityDpi:"
                    + getResources().getDisplayMetrics().densityDpi);
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
