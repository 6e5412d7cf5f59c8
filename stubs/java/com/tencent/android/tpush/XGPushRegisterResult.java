/*
 * Stand-in for Tencent XG push's XGPushRegisterResult (com.tencent.android.tpush.XGPushRegisterResult):
 * the outcome of a registration; not the XG SDK itself.
 */
package com.tencent.android.tpush;

public class XGPushRegisterResult {

    private final String token;

    XGPushRegisterResult(String token) {
        this.token = token;
    }

    /** The device token the registration gave. */
    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult [token=" + token + "]";
    }
}
