/*
 * A recruitment information entry: parseJson reads every field itself without the base parse,
 * toContentValues adds place, times, jobs, company and intro columns to the base row, and
 * getSummary shows the company description. getWebUrl uses the recruitfair getinfo page; for
 * example, channelId 3 and id 42 end the URL with &ch=3&id=42.
 */
package com.garmeza.android2.job.db;

import android.content.ContentValues;
import android.net.Uri;

import com.garmeza.android2.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 招聘信息
 * 
 */
public final class RecruitInfoItem extends AbstractItem {

	long startTime;

	long endTime;

	String state;

	String jobs;

	long recruitDate;

	String place;

	String companyName;

	String companyDesc;

	String intro;

	String companySite;

	String audited;

	@Override
	public ContentValues toContentValues() {
		ContentValues values = super.toContentValues();
		values.put("place", place);
		values.put("recruitd_date", recruitDate);
		values.put("start_time", startTime);
		values.put("end_time", endTime);
		values.put("state", state);
		values.put("jobs", jobs);
		values.put("company_name", companyName);
		values.put("company_desc", companyDesc);
		values.put("company_Site", companySite);
		values.put("intro", intro);
		return values;
	}

	@Override
	public void parseJson(JSONObject json) throws JSONException {
		// The base parse is skipped, so summary, editor and source stay null and thumbUrl keeps
		// its empty initial value, which toContentValues writes as thumb_url.
		systemId = json.optLong("recruitFairId");
		channelId = json.optInt("channelId");
		title = json.optString("title");
		place = json.optString("place");

		if (json.has("recruitDate")) {
			// Absent times default to the current time; present ones must be numeric strings, or
			// Long.parseLong throws NumberFormatException.
			recruitDate = Long.parseLong(json.optString("recruitDate"));
		} else {
			recruitDate = System.currentTimeMillis();
		}

		if (json.has("startTime")) {
			startTime = Long.parseLong(json.optString("startTime"));
		} else {
			startTime = System.currentTimeMillis();
		}

		if (json.has("endTime")) {
			endTime = Long.parseLong(json.optString("endTime"));
		} else {
			endTime = System.currentTimeMillis();
		}

		companySite = json.optString("campanySite");
		state = json.optString("state");
		jobs = json.optString("jobs");
		intro = json.optString("intro");
		// rowId is required here: getInt throws JSONException when the key is missing, unlike the
		// optional reads around it.
		rowId = json.getInt("rowId");

		companyName = json.optString("campanyName");
		companyDesc = json.optString("campanyDesc");
		audited = json.optString("audited");

		createTime = json.optString("created");
		modifyTime = json.optString("modified");
	}

	@Override
	public Uri getUri() {
		return JobUris.zhaopinxinxiUri;
	}

	@Override
	public CharSequence getTitle() {
		return title;
	}

	@Override
	public CharSequence getSummary() {
		return companyDesc;
	}

	@Override
	public String getWebUrl() {
		return AppConfig.serverUrl + "recruitfair/getinfo.do?c="
				+ AppConfig.campusCode + "&d=" + AppConfig.startPage + "&ch="
				+ channelId + "&id=" + systemId;
	}
}
