/*
 * Base sliding-menu activity that requests portrait orientation in onCreate and reports each pause
 * and resume to the push manager.
 */
package com.garmeza.android2.framework;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.garmeza.android2.job.R;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.tencent.android.tpush.XGPushManager;

public abstract class BaseSlideFixedOrietationActivity extends SlidingFragmentActivity {
    protected boolean portraitOnly;
    private boolean orientationLocked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // portraitOnly is read from a boolean resource, but portrait is requested whatever its
        // value.
        portraitOnly = getResources().getBoolean(R.bool.config_has_two_panes);
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        XGPushManager.onActivityStoped(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        XGPushManager.onActivityStarted(this);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Only the first request that reaches this point takes effect, and every later one is
        // ignored. If onCreate found the activity already in portrait and requested nothing, the
        // first later call still applies.
        if (!orientationLocked) {
            super.setRequestedOrientation(requestedOrientation);
            orientationLocked = true;
        }
    }
}
