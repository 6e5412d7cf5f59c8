/*
 * Finishes the given activity when run, so a delayed post can close a screen after a message has
 * been shown.
 */
package com.garmeza.android2.job;

import android.app.Activity;

final class ActivityFinisher implements Runnable{
    private final Activity activity;
    final PasswordChangeTask outer;

     ActivityFinisher(PasswordChangeTask passwordChangeTask ,Activity activity) {
        this.outer = passwordChangeTask;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
