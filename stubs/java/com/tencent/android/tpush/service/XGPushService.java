/*
 * Stand-in for Tencent XG push's XGPushService (com.tencent.android.tpush.service.XGPushService):
 * a started Service that delivers the push message its start intent carries (the
 * XGPushBaseReceiver extras) to the app's receivers as the PUSH_MESSAGE broadcast; there is no
 * push server. Not the XG SDK itself.
 */
package com.tencent.android.tpush.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.android.tpush.XGPushBaseReceiver;

public class XGPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(XGPushBaseReceiver.EXTRA_CONTENT)) {
            sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(getPackageName())
                    .putExtras(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Started only, never bound. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
