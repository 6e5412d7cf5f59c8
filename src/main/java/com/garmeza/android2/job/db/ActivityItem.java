/*
 * Maps a JSON activity summary onto a row behind the activities URI. parseJson runs the inherited
 * parse first and then overwrites thumbUrl and summary from poster and description, so those keys
 * win. toContentValues stores activityName as title and activityId as system_id, and
 * getSelectionArgs uses the same id to find the existing row.
 */
package com.garmeza.android2.job.db;

import android.content.ContentValues;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

final public class ActivityItem extends AbstractItem {
	String place;
	String venue;
	int activityId;
	int activityType;
	String activityName;

	@Override
	final public ContentValues toContentValues() {
		ContentValues values = super.toContentValues();
		values.put("system_id", activityId);
		values.put("type", activityType);
		values.put("place", place);
		values.put("venue", venue);
		values.put("title", activityName);
		values.put("desc", summary);
		values.remove("channelId");

		return values;
	}

	@Override
	final public void parseJson(JSONObject json) throws JSONException {
		super.parseJson(json);
		place = json.optString("place");
		venue = json.optString("venue");
		thumbUrl = json.optString("poster");
		// optInt yields 0 when activityId is absent, so every such item selects the row whose
		// system_id is "0".
		activityId = json.optInt("activityId");
		summary = json.optString("description");
		activityType = json.optInt("activityType");
		activityName = json.optString("activityName");
	}

	@Override
	final protected String getSelection() {
		return "system_id=?";
	}

	@Override
	final protected String[] getSelectionArgs() {
		return new String[] { String.valueOf(activityId) };
	}

	@Override
	final public Uri getUri() {
		return JobUris.activitiesUri;
	}

	@Override
	final public CharSequence getTitle() {
		return activityName;
	}

	@Override
	final public CharSequence getSummary() {
		return summary;
	}

	@Override
	final public String getWebUrl() {
		return null;
	}

}
