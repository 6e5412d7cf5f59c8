/*
 * GET request for the current user's profile. The URL is the server URL followed by
 * "userinfo/get", the parameters carry userid and access_token, UserInfoResponse parses the reply,
 * and nothing is cached.
 */
package com.garmeza.android2.job.setting;

import android.content.Context;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.net.BaseRequest;
import com.garmeza.android2.net.BaseResult;
import com.garmeza.android2.net.RequestParam;
import com.garmeza.android2.net.Result;

final class UserInfoRequest extends BaseRequest {
	
	private String accessToken; 
	
	private String userId;

	/**
	 * The user id and access token are stored as given and sent as the userid and access_token
	 * parameters.
	 */
	UserInfoRequest(final Context context, final String userId, final String accessToken) {
		super(context);
		this.userId = userId;
		this.accessToken = accessToken;
	}

	@Override
	public BaseResult createResult() {
		return new UserInfoResponse(context);
	}

	@Override
	public String getUrl() {
		return new StringBuilder().append(AppConfig.serverUrl).append("userinfo").append("/").append("get").toString();
	}

	@Override
	public String getMethod() {
		return "GET";
	}

	@Override
	public RequestParam[] getParams() {
		return new RequestParam[] { new RequestParam("userid", userId, false), new RequestParam("access_token", accessToken, false), };
	}

	@Override
	public Result getResult() {
		// Each call builds a new UserInfoResponse, so no result object is shared between calls.
		return createResult();
	}

	@Override
	public boolean shouldCache() {
		return false;
	}
}
