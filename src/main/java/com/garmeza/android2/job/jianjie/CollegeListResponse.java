/*
 * Parses the college list JSON into College objects and, after a successful network parse, saves
 * the raw body to disk so the fragment can later read that file instead of fetching. onResponse
 * reads the body, calls parseJson, then saves. parseJson sets success, errorCode and errorMessage
 * and fills colleges.
 */
package com.garmeza.android2.job.jianjie;

import android.content.Context;
import android.util.Log;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.net.BaseResult;
import com.garmeza.android2.net.HttpResponse2;
import com.garmeza.android2.c.AppUtils;
import com.garmeza.android2.c.FileUtils;
import com.garmeza.android2.c.Md5Utils;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CollegeListResponse extends BaseResult {
	final JobXueYuanZhuanYeFragment fragment;

	CollegeListResponse(JobXueYuanZhuanYeFragment f, Context ctx) {
		super(ctx);
		fragment = f;
	}

	@Override
	public final void onResponse(HttpResponse2 response) {
		try {
			String body = response.readBody();
			parseJson(body);
			ByteArrayInputStream is = new ByteArrayInputStream(body.getBytes());
			// The file is named by the MD5 of the fragment's listUrl, the same name loadContent
			// checks for; a failed parse writes nothing.
			if (success)
			FileUtils.saveStreamToFile(
					AppUtils.getStorageDir(fragment.getActivity())
							+ AppConfig.jobPath +AppConfig.articlePath ,
					Md5Utils.toMd5(fragment.listUrl), is);
		} catch (Exception e) {
			this.success = false;
			e.printStackTrace();
		}
	}

	ArrayList colleges;

	public void parseJson(String body) {
		try {
			 
			if (AppConfig.isDebug) Log.e("xxx"   , "     response  "+body   );
			JSONObject json = new JSONObject(body );
			int status = json.getInt("code");
			success =   status == 0;
			if (!success) {
				errorCode = status;
				errorMessage = json.getString("statusText");
			} else {
				JSONArray deps = json
						.getJSONArray("objs");
				colleges = new ArrayList(deps.length());
				for (int i = 0; i < deps.length(); ++i) {
					JSONObject dep = deps.getJSONObject(i);
					College department = new College(
							fragment);
					department.id = dep.getInt("collegeId");
					department.name = dep.getString("collegeName");
				 
	                
					colleges.add(department);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			this.success = false;
			// Malformed JSON or a missing key gives error code 4, and any other exception gives 1.
			// Either way colleges may be null or only partly filled.
			errorCode = 4;
		} catch (Exception e) {
			e.printStackTrace();
			this.success = false;
			errorCode = 1;
		}
	}

}
