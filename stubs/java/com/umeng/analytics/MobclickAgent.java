/*
 * Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): counts events and page time in
 * this process only and sends nothing anywhere; not the Umeng SDK itself.
 */
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private static boolean debugMode;
    /** When on, each activity's resume and pause count as a page of its class name. */
    private static boolean activityDurationTrack = true;
    private static String appKey;
    private static String channel;
    /** How often each event was logged, keyed "eventId/label". */
    private static final Map<String, Integer> eventCounts = new HashMap<String, Integer>();
    /** Start times of the pages now open, and the time spent on each page so far, in ms. */
    private static final Map<String, Long> pageStarts = new HashMap<String, Long>();
    private static final Map<String, Long> pageTimes = new HashMap<String, Long>();

    private MobclickAgent() {
    }

    /** Writes each record to the log as well. */
    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void openActivityDurationTrack(boolean track) {
        activityDurationTrack = track;
    }

    /** There is no online config here: takes the app key and channel from the manifest meta-data. */
    public static synchronized void updateOnlineConfig(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                appKey = appKey != null ? appKey : meta.getString("UMENG_APPKEY");
                channel = channel != null ? channel : meta.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, e);
        }
        log("config: appkey " + appKey + ", channel " + channel);
    }

    public static synchronized void onEvent(Context context, String eventId, String label) {
        String key = eventId + "/" + label;
        Integer count = eventCounts.get(key);
        eventCounts.put(key, count == null ? 1 : count + 1);
        log("event " + key + " x" + eventCounts.get(key));
    }

    public static synchronized void onPageStart(String page) {
        pageStarts.put(page, SystemClock.elapsedRealtime());
    }

    public static synchronized void onPageEnd(String page) {
        Long start = pageStarts.remove(page);
        if (start != null) {
            Long total = pageTimes.get(page);
            pageTimes.put(page, (total == null ? 0 : total) + SystemClock.elapsedRealtime() - start);
            log("page " + page + " " + pageTimes.get(page) + " ms");
        }
    }

    public static synchronized void onResume(Context context) {
        if (activityDurationTrack) {
            onPageStart(context.getClass().getSimpleName());
        }
    }

    /** Resumes the session under the given app key and channel. */
    public static synchronized void onResume(Context context, String appKey, String channel) {
        MobclickAgent.appKey = appKey;
        MobclickAgent.channel = channel;
        onResume(context);
    }

    public static synchronized void onPause(Context context) {
        if (activityDurationTrack) {
            onPageEnd(context.getClass().getSimpleName());
        }
    }

    private static void log(String text) {
        if (debugMode) {
            Log.d(TAG, text);
        }
    }
}
