/*
 * Hosts a single fragment whose class name comes from the launching intent and places it in the
 * content area. It reports pause and resume to the analytics agent under that fragment's simple
 * class name. Back presses are kept from the default handling while the hosted HsyFragment reports
 * its banner hidden or says it consumes the press.
 */
package com.garmeza.android2.framework;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.garmeza.android2.AppConfig;
import com.umeng.analytics.MobclickAgent;

public class CampusBaseActivity extends FixeOrientationActivity {
    private static final String TAG = CampusBaseActivity.class.getSimpleName();
    private String fragmentName=null;
    @Override
    public void onBackPressed() {
        Fragment f = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (f != null && f instanceof HsyFragment) {
            if (((HsyFragment) f).isBannerHidden()
                    || ((HsyFragment) f).consumesBackPress()) {
                //ignore back key
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            throw new RuntimeException("  please set a intent that have the fragment name ");
        }
        AppConfig.initDisplay(this);

        if (AppConfig.isDebug) {
            Log.e(TAG, "   CampusBaseActivity  ,----->    onCreate  " + this);
        }

        // The fragment is added only when the content area is empty, so a recreated activity keeps
        // the fragment the manager restores instead of gaining a second one.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            String name = getIntent().getStringExtra("intent_fragment").toString();
            // Keeps the part after the last dot, e.g. "a.b.NewsFragment" gives "NewsFragment";
            // with no dot, lastIndexOf returns -1, index + 1 is 0 and the whole name is kept.
            int index = name.lastIndexOf(".");
            fragmentName = new String(name.substring(index + 1));
            if (AppConfig.isDebug) {
                Log.e(TAG, "   CampusBaseActivity  , we will start a activity for fragment:  " + name);
            }
            Bundle bundle = null;
            if (getIntent() != null) {
                Bundle argBundle = getIntent().getBundleExtra("intent_data_for_activity");
                if (argBundle != null) {
                    // Copies the intent's bundle so that adding the "indep_activity" flag below
                    // leaves the intent's own extras unchanged.
                    bundle = new Bundle(argBundle);
                }
            }
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putBoolean("indep_activity", true);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, Fragment.instantiate(this, name, bundle))
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        if (AppConfig.isDebug) {
            Log.e(TAG, "   CampusBaseActivity  ,----->    onDestroy  " + this);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this,fragmentName,fragmentName);
    }
}
