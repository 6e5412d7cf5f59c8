/*
 * Describes an uncached POST with no parameters to college/list.do. Its result is a
 * CollegeListResponse bound to the same fragment, so parsing and rendering reach that fragment.
 */
package com.garmeza.android2.job.jianjie;

import android.content.Context;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.net.BaseRequest;
import com.garmeza.android2.net.BaseResult;
import com.garmeza.android2.net.RequestParam;
import com.garmeza.android2.net.Result;

final class CollegeListRequest extends BaseRequest {

	final JobXueYuanZhuanYeFragment fragment;

	CollegeListRequest(JobXueYuanZhuanYeFragment f, Context ctx) {
		super(ctx);
		fragment = f;
	}


 
	@Override
	public final boolean shouldCache() {
		return false;
	}

	@Override
	public final String getUrl() {
		return AppConfig.serverUrl + "college/list.do";
	}

	@Override
	public final String getMethod() {
		return "POST";
	}

	@Override
	public RequestParam[] getParams() {
		return null;
	}

	@Override
	public BaseResult createResult() {
		return new CollegeListResponse(fragment, context);
	}

	/**
	 * Exposes createResult publicly and returns a fresh CollegeListResponse on each call.
	 */
	public final Result makeResult() {
		return createResult();
	}
 

}
