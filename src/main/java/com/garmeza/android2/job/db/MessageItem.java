/*
 * Maps a JSON message onto a row behind the articles URI. It takes systemId from messageId and
 * adds desc, editor and source to the inherited values.
 */
package com.garmeza.android2.job.db;

import android.content.ContentValues;
import android.net.Uri;

import com.garmeza.android2.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

final public class MessageItem extends AbstractItem {
	@Override
	final public ContentValues toContentValues() {
		ContentValues values = super.toContentValues();
		values.put("desc", summary);
		values.put("editor", editor);
		values.put("source", source);
		return values;
	}

	@Override
	final public void parseJson(JSONObject json) throws JSONException {
		super.parseJson(json);
		// optLong yields 0 when messageId is absent.
		systemId = json.optLong("messageId");
	}

	@Override
	final public Uri getUri() {
		// Messages are stored in the articles table that the article lists read.
		return JobUris.articlesUri;
	}

	@Override
	final public String getWebUrl() {
		// With channelId 3 and systemId 42, this gives serverUrl + "message/get.do?c=" +
		// campusCode + "&d=" + startPage + "&ch=3&id=42".
		return AppConfig.serverUrl + "message/get.do?c=" + AppConfig.campusCode + "&d=" + AppConfig.startPage + "&ch="
				+ channelId + "&id=" + systemId;
	}

}
