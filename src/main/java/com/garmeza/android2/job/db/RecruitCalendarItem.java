/*
 * A recruitment calendar entry: parseJson runs the base parse and then re-reads the id, channel
 * and title under this feed's keys. toContentValues adds the fair details to the base row, and
 * getWebUrl points at the recruitfair page for the channel and id.
 */
package com.garmeza.android2.job.db;

import android.content.ContentValues;
import android.net.Uri;

import com.garmeza.android2.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 招聘日历
 * 
 */
public final class RecruitCalendarItem extends AbstractItem {

	long startTime;

	long endTime;

	String state;

	String jobs;

	long recruitDate;

	String place;

	int agreeCount;

	String companyName;

	String companyDesc;

	int typehood;

	String companySite;
	
	@Override
	public ContentValues toContentValues() {
		ContentValues values = super.toContentValues();
		values.put("place", place);
		values.put("recruitd_date", recruitDate);
		values.put("start_time", startTime);
		values.put("end_time", endTime);
		values.put("state", state);
		values.put("jobs", jobs);
		values.put("agree_count", agreeCount);
		values.put("company_name", companyName);
		values.put("company_desc", companyDesc);
		values.put("typehood", typehood);
		values.put("companySite", companySite);
		values.remove("editor");
		values.remove("source");
		return values;
	}

	@Override
	public void parseJson(JSONObject json) throws JSONException {
		super.parseJson(json);
		// Replaces any messageId value. Without recruitFairId or channelId, both become 0, and
		// channelId 0 is then written because only -1 is skipped.
		systemId = json.optLong("recruitFairId");
		channelId = json.optInt("channelId");
		title = json.optString("title");
		place = json.optString("place");

		if (json.has("recruitDate")) {
			// Times arrive as numeric strings; a non-numeric value throws NumberFormatException,
			// and an absent key falls back to the current time in milliseconds.
			recruitDate = Long.parseLong(json.getString("recruitDate"));
		} else {
			recruitDate = System.currentTimeMillis();
		}

		// Company fields are read from the keys spelled campanySite, campanyName and campanyDesc.
		companySite = json.optString("campanySite");

		if (json.has("startTime")) {
			startTime = Long.parseLong(json.getString("startTime"));
		} else {
			startTime = System.currentTimeMillis();
		}

		if (json.has("endTime")) {
			endTime = Long.parseLong(json.getString("endTime"));
		} else {
			endTime = System.currentTimeMillis();
		}

		state = json.optString("state");
		jobs = json.optString("jobs");

		if (json.has("agreeCount")) {
			agreeCount = json.getInt("agreeCount");
		} else {
			agreeCount = 0;
		}

		companyName = json.optString("campanyName");
		companyDesc = json.optString("campanyDesc");
		typehood = json.optInt("typehood");
	}

	@Override
	public Uri getUri() {
		return JobUris.zhaopinriliUri;
	}

	@Override
	public CharSequence getTitle() {
		return title;
	}

	@Override
	public CharSequence getSummary() {
		// summary is filled only by AbstractItem.parseJson from the summary key and is not stored
		// in the row.
		return summary;
	}
	
	@Override
	public String getWebUrl() {
		return AppConfig.serverUrl + "recruitfair/get.do?c="
				+ AppConfig.campusCode + "&d=" + AppConfig.startPage + "&ch="
				+ channelId + "&id=" + systemId;
	}
}
