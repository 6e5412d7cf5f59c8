/*
 * Parses the login response and records the outcome in the inherited success, error code and
 * message fields. A zero status marks success; the data object then sets up a user of the given
 * type, and the session is saved to the spf_login preferences. That user must have a non-empty
 * account id. JSON errors set code 4, and any other exception sets code 1.
 */
package com.garmeza.android2.job;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.b.User;
import com.garmeza.android2.net.BaseResult;
import com.garmeza.android2.net.HttpResponse2;

final class LoginResponseHandler extends BaseResult {
    String pushTag;
    private Context callerContext;

    public LoginResponseHandler(Context context) {
        super(context);
        callerContext = context;
    }

    @Override
    public final void onResponse(HttpResponse2 response) {
        String body = null;
        try {
            body = response.readBody();
            if(AppConfig.isDebug) {
                // the body carries the access token, so only its length is logged
                Log.e("login","  login  response  length:" + (body == null ? 0 : body.length()));
            }
            JSONObject jsonObject = new JSONObject(body);
            int status = jsonObject.getInt("status");
            // Any nonzero status is a failure and is copied as the error code; for example, status
            // 2 gives errorCode 2 with the server's statusText.
            this.success = status == 0;
            if (!this.success) {
                this.errorCode = status;
                this.errorMessage = jsonObject.getString("statusText");
                return;
            }
            jsonObject = jsonObject.getJSONObject("data");
            User user = User.ofType(jsonObject.getInt("type"));
            // Read before applyLoginJson runs, so a missing push_tag throws JSONException and
            // fails the login with code 4.
            pushTag = jsonObject.getString("push_tag");
            user.applyLoginJson(jsonObject);
            // An empty account id after parsing counts as a failed login with code 4, and no
            // preferences are written.
            if (TextUtils.isEmpty(user.getAccountId())) {
                this.success = false;
                this.errorCode = 4;
                user.setLoginFailed();
                return;
            }
            user.setOnline();
            SharedPreferences.Editor editor = this.callerContext.getSharedPreferences("spf_login", AppConfig.prefsMode).edit();
            editor.putBoolean("pref_key_login", true);
            editor.putString("pref_key_user", user.getAccountId());
            editor.putString("pref_key_token", user.getAccessToken());
            editor.putString("pref_key_name", user.getNickname());
            // Stores the enum ordinal, so reordering the user type enum changes what previously
            // saved values mean.
            editor.putInt("pref_key_type", user.getUserType().ordinal());
            // commit writes synchronously, so the preferences are on disk before onResponse
            // returns.
            editor.commit();
            return;
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            this.success = false;
            this.errorCode = 4;
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            this.success = false;
            this.errorCode = 1;
            return;
        }
    }
}
