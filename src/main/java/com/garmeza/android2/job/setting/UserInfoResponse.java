/*
 * Parses the profile reply. Status 0 means success and copies data.accountInfo into the shared
 * User. Any other status is kept as errorCode, with statusText as errorMessage.
 */
package com.garmeza.android2.job.setting;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.b.User;
import com.garmeza.android2.net.BaseResult;
import com.garmeza.android2.net.HttpResponse2;

final class UserInfoResponse extends BaseResult {

	public UserInfoResponse(Context context) {
		super(context);
	}

	@Override
	public void onResponse(HttpResponse2 response) {
		try {
			String body = response.readBody();
			if (AppConfig.isDebug) {
				Log.e("xxx", "response: " + body);
			}
			JSONObject json = new JSONObject(body);
			int apiStatus = json.getInt("status");
			success = apiStatus == 0;
			if (!success) {
				errorCode = apiStatus;
				errorMessage = json.getString("statusText");
				// Returns before touching User, so a failed status leaves the stored profile
				// unchanged.
				return;
			}
			User.getInstance().applyProfileJson(json.getJSONObject("data").getJSONObject("accountInfo"));
			success = true;
		}
		catch (JSONException je) {
			je.printStackTrace();
			success = false;
			errorCode = 4;
		}
		catch (Exception e) {
			e.printStackTrace();
			success = false;
			errorCode = 1;
		}
	}
}
