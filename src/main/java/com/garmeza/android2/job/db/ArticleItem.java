/*
 * Shared row and link logic for the article tables: the base row gains top, desc, editor, source
 * and big_image, and getWebUrl builds the message page URL from channelId and systemId, while
 * concrete subclasses only pick the URI.
 */
package com.garmeza.android2.job.db;

import android.content.ContentValues;

import com.garmeza.android2.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 常用文章，包括：校内活动，通知、校内新闻、实践活动
 * 
 */
public abstract class ArticleItem extends AbstractItem {

	boolean top;

	String bigImage;

	@Override
	public ContentValues toContentValues() {
		ContentValues values = super.toContentValues();
		values.put("top", top ? 1 : 0);
		values.put("desc", summary);
		values.put("editor", editor);
		values.put("source", source);
		values.put("big_image", bigImage);
		return values;
	}

	@Override
	public void parseJson(JSONObject json) throws JSONException {
		super.parseJson(json);
		// Only a top value of exactly 1 counts as set; it is stored back as 1 or 0.
		top = json.optInt("top") == 1;
		bigImage = json.optString("bigimage");
	}

	@Override
	public String getWebUrl() {
		return AppConfig.serverUrl + "message/get.do?c="
				+ AppConfig.campusCode + "&d=" + AppConfig.startPage + "&ch="
				+ channelId + "&id=" + systemId;
	}
}
