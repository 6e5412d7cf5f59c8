/*
 * Stand-in for Tencent XG push's XGPushReceiver (com.tencent.android.tpush.XGPushReceiver): the
 * push component's receiver; it hands the push message a broadcast carries (the
 * XGPushBaseReceiver extras) to XGPushService; not the XG SDK itself.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.android.tpush.service.XGPushService;

public class XGPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent message = new Intent(context, XGPushService.class);
        if (intent.getExtras() != null) {
            message.putExtras(intent.getExtras());
        }
        context.startService(message);
    }
}
