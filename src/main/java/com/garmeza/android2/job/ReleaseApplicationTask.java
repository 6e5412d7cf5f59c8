package com.garmeza.android2.job;

/**
 * Syncs push tags and drops the application's push manager only when syncing returns true;
 * pushManager must not be null.
 */
final class ReleaseApplicationTask implements Runnable {
    final JobApplication application;

    ReleaseApplicationTask (JobApplication application){
        this.application = application;
    }

    @Override
    public final void run() {
        if (this.application.pushManager.syncTags(this.application)) {
            this.application.pushManager = null;
        }
    }
}
