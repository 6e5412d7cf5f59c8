/*
 * Holds the application used for push registration and owns a job queue. A shared background
 * looper thread is started once, when the class loads.
 */
package com.garmeza.android2.job;

import android.os.Handler;
import android.os.HandlerThread;

import com.garmeza.android2.push.PushNotificationHelper;

public final class JobLauncher {
    private static final HandlerThread loaderThread = new HandlerThread("launcher-loader");
    private static final Handler loaderHandler;
    /**
     * The queue's handler binds to the current thread's Looper, so a launcher must be created on a
     * thread that has one.
     */
    private JobQueue  queue = new JobQueue();
    public JobApplication application = null;

    static {
        loaderThread.start();
        loaderHandler = new Handler(loaderThread.getLooper());
    }

    public final void setApplication(JobApplication application){
        this.application = application;
    }

    /**
     * Passes the current application, which is null until setApplication is called.
     */
    public final void  registerPushTag(String pushTag){
        PushNotificationHelper.showPushNotification(this.application,pushTag);
    }

}
