/*
 * Base for the job database records: parseJson fills package-private fields from server JSON,
 * toContentValues maps them to columns, and the final upsert writes them through a ContentResolver
 * to the URI the subclass returns from getUri. Subclasses shape the row by overriding
 * toContentValues, getSelection and getSelectionArgs. parseJson must run before upsert, or upsert
 * writes the default field values.
 */
package com.garmeza.android2.job.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractItem implements Item {
	/**
	 * -1 means not supplied: toContentValues then leaves the column out, so an update keeps the
	 * stored value.
	 */
	int rowId = -1;

	long systemId;

	int channelId = -1;

	String title;

	String summary;

	String thumbUrl = "";

	String createTime;

	String modifyTime;
	
	String source;
	
	String editor;
	
	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put("system_id", systemId);
		if (channelId != -1) {
			values.put("channelId", channelId);
		}
		values.put("title", title);
		if (rowId != -1) {
			values.put("rowId", rowId);
		}
		values.put("thumb_url", thumbUrl);
		values.put("create_time", createTime);
		values.put("modify_time", modifyTime);
		return values;
	}

	protected String getSelection() {
		return "system_id=?";
	}

	protected String[] getSelectionArgs() {
		return new String[] { String.valueOf(systemId) };
	}

	@Override
	public void parseJson(JSONObject json) throws JSONException {
		// Keys only overwrite a field when present, so rowId stays -1 without one; title, created
		// and modified use optString and become empty when absent.
		if (json.has("rowId"))
			rowId = json.getInt("rowId");
		if (json.has("channelId"))
			channelId = json.getInt("channelId");
		if (json.has("summary"))
			summary = json.getString("summary");
		if(json.has("imageUrl"))
			thumbUrl = json.getString("imageUrl");
		if(json.has("editor"))
			editor = json.getString("editor");
		if(json.has("source"))
			source = json.getString("source");
		if(json.has("messageId"))
			systemId = json.getLong("messageId");
		title = json.optString("title");
		createTime = json.optString("created");
		modifyTime = json.optString("modified");
	}

	@Override
	public final Object[] upsert(ContentResolver resolver) {
		Uri uri = getUri();
		String selection = getSelection();
		String[] selectionArgs = getSelectionArgs();
		Object[] properties = new Object[2];

		// Example: systemId 42 matching a row with _id 7 gives {true, the URI with /7 appended}
		// plus an update; no match, or a null cursor, gives {false, the insert result}.
		Cursor c = resolver.query(uri, new String[] { "_id" },
				selection, selectionArgs, null);
		if (c == null) {
			properties[0] = false;
			properties[1] = resolver.insert(getUri(), toContentValues());
		} else {
			boolean haveId = c.moveToFirst();
			int id = -1;
			if (haveId) {
				id = c.getInt(0);
			}
			// Close failures are swallowed so the write still runs.
			try {
				c.close();
			} catch (Exception e) {
			}
			if (haveId) {
				properties[0] = true;
				properties[1] = ContentUris.withAppendedId(uri, id);
				resolver.update(uri, toContentValues(), selection,
						selectionArgs);
			} else {
				properties[0] = false;
				properties[1] = resolver.insert(uri, toContentValues());
			}
		}
		return properties;
	}

	@Override
	public CharSequence getTitle() {
		return title;
	}

	@Override
	public CharSequence getSummary() {
		return summary;
	}
}
