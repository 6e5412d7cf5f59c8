/*
 * A common link record: its website comes from the JSON content key and doubles as the summary,
 * and its id comes from recruitFairId.
 */
package com.garmeza.android2.job.db;

import android.content.ContentValues;
import android.net.Uri;

import com.garmeza.android2.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 常用链接
 * 
 */
public final class CommonLinkItem extends AbstractItem {

	String website;

	int type;

	@Override
	public Uri getUri() {
		return JobUris.changyonglianjieUri;
	}

	@Override
	public ContentValues toContentValues() {
		ContentValues values = super.toContentValues();
		values.put("type", type);
		values.put("website", website);
		// The common_changyonglianjie table created in JobDbHelper has no thumb_url column, so the
		// base value is dropped.
		values.remove("thumb_url");
		return values;
	}

	@Override
	public void parseJson(JSONObject json) throws JSONException {
		super.parseJson(json);
		type = json.optInt("typehood");
		website = json.optString("content");
		// Overwrites any messageId value the base parse set; a missing recruitFairId gives 0.
		systemId = json.optLong("recruitFairId");
	}

	@Override
	public CharSequence getTitle() {
		return title;
	}

	@Override
	public CharSequence getSummary() {
		return website;
	}

	@Override
	public String getWebUrl() {
		return AppConfig.serverUrl + "recruitfair/get.do?c="
				+ AppConfig.campusCode + "&d=" + AppConfig.startPage + "&ch="
				+ channelId + "&id=" + systemId;
	}
}
