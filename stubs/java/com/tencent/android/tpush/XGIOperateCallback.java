/*
 * Stand-in for Tencent XG push's operation callback (com.tencent.android.tpush.XGIOperateCallback);
 * not the XG SDK itself.
 */
package com.tencent.android.tpush;

/**
 * Answers an XGPushManager call: data is the result (the token for a registration).
 */
public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
