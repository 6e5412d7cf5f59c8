/*
 * Forces portrait orientation for activities that extend it, and reports each resume and pause to
 * XGPushManager.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.job.R;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.tencent.android.tpush.XGPushManager;

public class FixeOrientationActivity extends FragmentActivity {
    protected boolean isTablet;

    @Override
    public void finish() {
        super.finish();
    }

    private boolean orientationLocked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // isTablet comes from the showTwoPanels boolean resource, so it follows that resource's
        // qualifiers.
        isTablet = getResources().getBoolean(R.bool.showTwoPanels);
        // Portrait is requested before super.onCreate. Because the override below honours only its
        // first call, this request locks the orientation and later ones are ignored. If portrait
        // was already set, no call is made here, and the first later call still goes through.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //信鸽推送---监控
        XGPushManager.onActivityStoped(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    //信鸽推送---监控
        XGPushManager.onActivityStarted(this);

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (!orientationLocked) {
            super.setRequestedOrientation(requestedOrientation);
            orientationLocked = true;
        }
    }
}
