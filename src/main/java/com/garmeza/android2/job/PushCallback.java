/*
 * Push registration callback: on success the token is stored as the application's push alias, and
 * failures are ignored.
 */
package com.garmeza.android2.job;

import com.tencent.android.tpush.XGIOperateCallback;

final class PushCallback implements  XGIOperateCallback{
    final MainActivity activity;

    PushCallback(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onFail(Object o, int i, String s) {  }

    @Override
    public final void onSuccess(Object token, int i) {
        JobApplication jobApplication = (JobApplication)activity.getApplication();
        // The token arrives as an Object and is cast to String.
        jobApplication.setPushAlias((String)token);
    }
}
