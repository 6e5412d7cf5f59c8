/*
 * Turns a JSON response body into stored Items: handleResponse reads and parses the body, and
 * parseJson sets success and the error fields from the envelope. Each element of objs then goes
 * through the subclass's parseItem, is upserted through the ContentResolver and counted. isEmpty
 * reports whether any item was saved.
 */
package com.garmeza.android2.net;

import android.content.ContentResolver;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.BuildType;
import com.garmeza.android2.EnvConfig;
import com.garmeza.android2.job.db.Item;
import com.garmeza.android2.c.AppUtils;
import com.garmeza.android2.c.Md5Utils;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonResponseHandler extends ResponseHandler {
	
	private int savedCount = 0;
	
	private ArrayList items;
	
	public JsonResponseHandler(Context context) {
		super(context);
	}

	private void parseJson(JSONObject root) throws JSONException {
		// Success when either code or status equals 0, with absent keys counting as -1. For
		// {"status":3,"statusText":"x"} this yields success false, errorCode 3 and errorMessage
		// "x".
		if (root.optInt("code", -1) == 0 || root.optInt("status", -1) == 0) {
			success = true;
		} else {
			success = false;
			if (root.has("errorType")) {
				errorCode = root.getInt("errorType");
			} else if (root.has("status")) {
				errorCode = root.getInt("status");
			}
			if (root.has("statusText")) {
				errorMessage = root.getString("statusText");
			}
		}
		if (success) {
			onParsed(root);
			// objs must exist on success; otherwise getJSONArray throws and handleResponse maps
			// that to code 4.
			JSONArray objs = root.getJSONArray("objs");
			if (objs.length()<=0) {
				success = true;
				// An empty list stays a success with errorCode 103 as a marker; isEmpty also
				// returns true then.
				errorCode = 103;
			}
			else{
				ContentResolver cr = getContext().getContentResolver();
				items = new ArrayList(objs.length());
				for (int i = 0, n = objs.length(); i < n; i++) {
					Item item = parseItem(objs.getJSONObject(i));
					if (item != null) {
						item.upsert(cr);
						items.add(item);
						savedCount++;
						
						// delete the locally stored file for this item's web url
						if(!TextUtils.isEmpty(item.getWebUrl())){
							String fileName = Md5Utils.toMd5(item.getWebUrl());
							// Removes any file stored for this web url, at the storage dir plus
							// "/job/artical/" and the MD5 of the url.
							File file = new File(AppUtils.getStorageDir(getContext()), AppConfig.jobPath+AppConfig.articlePath+File.separator+fileName);
							if(file.exists()){
								file.delete();
							}
						}
					}
				}
			}
		}
	}

	protected abstract Item parseItem(JSONObject json) throws JSONException;

	public void onParsed(JSONObject root) throws JSONException {
	}

	@Override
	public final void handleResponse(HttpResponse2 res) {
		if (res != null) {
			try {
				String body = res.readBody();
				if (EnvConfig.buildType != BuildType.REALSE) {
					Log.e("xxx", "   response_String :" + body);
				}
				// An empty body, or null when readBody had no stream, fails with code 103.
				if (TextUtils.isEmpty(body)) {
					success = false;
					errorCode = 103;
					return;
				}
				JSONObject root = new JSONObject(body);
				parseJson(root);
			} catch (JSONException e) {
				e.printStackTrace();
				success = false;
				errorCode = 4;
			} catch (Exception e) {
				e.printStackTrace();
				success = false;
				errorCode = 1;
			}
		}
	}
	
	@Override
	public boolean isEmpty() {
		return savedCount <= 0;
	}
}
