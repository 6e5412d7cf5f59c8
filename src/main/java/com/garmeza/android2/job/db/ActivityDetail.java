/*
 * Maps a JSON activity-detail record onto a row behind the secondary activities URI. parseJson
 * fills the inherited fields and then the activity and item ids. toContentValues writes them under
 * this table's column names, and getSelection with getSelectionArgs finds the existing row where
 * system_id equals activityItemId.
 */
package com.garmeza.android2.job.db;

import android.content.ContentValues;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

final public class ActivityDetail extends AbstractItem {
	String parsedTitle;
	String activityItemId;
	String activityId;

	@Override
	final public ContentValues toContentValues() {
		ContentValues values = super.toContentValues();
		values.put("system_id", activityItemId);
		values.put("type", channelId);
		// Drops any channelId key from the inherited values, since the channel is stored under
		// type instead.
		values.remove("channelId");
		values.put("activity_first", activityId);
		values.put("desc", summary);
		values.put("editor", editor);
		values.put("source", source);
		return values;
	}

	@Override
	final public void parseJson(JSONObject json) throws JSONException {
		super.parseJson(json);
		parsedTitle = title;
		activityId = json.optString("activityId");
		activityItemId = json.optString("activityItemId");
	}

	@Override
	final protected String getSelection() {
		return "system_id=?";
	}

	@Override
	final protected String[] getSelectionArgs() {
		return new String[] { String.valueOf(activityItemId) };
	}

	@Override
	final public Uri getUri() {
		return JobUris.activitiesSecUri;
	}

	@Override
	final public CharSequence getTitle() {
		return parsedTitle;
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
