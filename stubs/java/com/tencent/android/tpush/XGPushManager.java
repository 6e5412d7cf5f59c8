/*
 * Stand-in for Tencent XG push's XGPushManager (com.tencent.android.tpush.XGPushManager): registers
 * with a token made and kept on the device, keeps the tags there, and reports each result to the
 * app's XGPushBaseReceiver by the FEEDBACK broadcast; there is no push server. Not the XG SDK itself.
 */
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class XGPushManager {

    /** Answers the callback, then the receivers, with this device's token (made on first use). */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        SharedPreferences prefs = XGPushConfig.prefs(context);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        XGPushConfig.log(context, "registered app " + prefs.getLong("access_id", 0) + ", token " + token);
        callback.onSuccess(token, 0);
        context.sendBroadcast(feedback(context, XGPushBaseReceiver.TYPE_REGISTER)
                .putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token));
    }

    public static void setTag(Context context, String tag) {
        changeTags(context, tag, true);
    }

    public static void deleteTag(Context context, String tag) {
        changeTags(context, tag, false);
    }

    private static void changeTags(Context context, String tag, boolean add) {
        SharedPreferences prefs = XGPushConfig.prefs(context);
        Set<String> tags = new HashSet<String>(prefs.getStringSet("tags", new HashSet<String>()));
        if (add) {
            tags.add(tag);
        } else {
            tags.remove(tag);
        }
        prefs.edit().putStringSet("tags", tags).apply();
        XGPushConfig.log(context, "tags " + tags);
        context.sendBroadcast(feedback(context, add ? XGPushBaseReceiver.TYPE_SET_TAG : XGPushBaseReceiver.TYPE_DELETE_TAG)
                .putExtra(XGPushBaseReceiver.EXTRA_TAG, tag));
    }

    /** A FEEDBACK broadcast of the given result type, error code 0, for this app's receivers. */
    private static Intent feedback(Context context, int type) {
        return new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(context.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, type)
                .putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 0);
    }

    /** Reports to the push log that the activity came in front of the user. */
    public static void onActivityStarted(Activity activity) {
        XGPushConfig.log(activity, "shown " + activity.getClass().getName());
    }

    /** Reports to the push log that the activity left the front. */
    public static void onActivityStoped(Activity activity) {
        XGPushConfig.log(activity, "hidden " + activity.getClass().getName());
    }
}
