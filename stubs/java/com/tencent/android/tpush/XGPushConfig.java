/*
 * Stand-in for Tencent XG push's XGPushConfig (com.tencent.android.tpush.XGPushConfig): keeps the
 * access id, access key and debug switch in the push preferences on the device; not the XG SDK
 * itself.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class XGPushConfig {

    static final String PREFS = "xg_push";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setAccessId(Context context, long accessId) {
        prefs(context).edit().putLong("access_id", accessId).apply();
    }

    public static void setAccessKey(Context context, String accessKey) {
        prefs(context).edit().putString("access_key", accessKey).apply();
    }

    /** Turns the push log on or off. */
    public static void enableDebug(Context context, boolean debug) {
        prefs(context).edit().putBoolean("debug", debug).apply();
    }

    static void log(Context context, String text) {
        if (prefs(context).getBoolean("debug", false)) {
            Log.d("XGPush", text);
        }
    }
}
