/*
 * A questionnaire record that fills its own fields rather than the base ones, so getTitle,
 * getSummary and the stored row come from questionnaireTitle, description and questionnaireId. It
 * has no web page, so getWebUrl returns null.
 */
package com.garmeza.android2.job.db;

import android.content.ContentValues;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调查问卷，信息反馈
 * 
 */
public final class QuestionItem extends AbstractItem {

	int questionnaireId;

	int type;

	int domain;

	int anonymous;

	int visible;

	int answerPublic;

	int top;

	long createdTime;

	long modifiedTime;

	String questionnaireTitle;

	String description;

	String editorName;

	String bigImage;

	String imageUrl;

	@Override
	public ContentValues toContentValues() {
		// Built fresh instead of from super, so rowId, channelId, thumb_url and create_time are
		// not written; system_id holds the questionnaire id.
		ContentValues values = new ContentValues();
		values.put("top", top);
		values.put("type", type);
		values.put("title", questionnaireTitle);
		values.put("editor", editorName);
		values.put("domain", domain);
		values.put("desc", description);
		values.put("imageUrl", imageUrl);
		values.put("bigimage", bigImage);
		values.put("anonymous", anonymous);
		values.put("recruitd_date", createdTime);
		values.put("modify_time", modifiedTime);
		values.put("answerPublic", answerPublic);
		values.put("system_id", questionnaireId);
		return values;
	}

	@Override
	public void parseJson(JSONObject json) throws JSONException {
		// The base parse is not called. created and modified use getLong and throw JSONException
		// when missing, while the other fields default to 0 or an empty string.
		visible = json.optInt("yn");
		top = json.optInt("top");

		type = json.optInt("type");
		questionnaireTitle = json.optString("title");
		domain = json.optInt("domain");

		createdTime = json.getLong("created");
		editorName = json.optString("editor");
		modifiedTime = json.getLong("modified");

		anonymous = json.optInt("anonymous");
		bigImage = json.optString("bigimage");
		imageUrl = json.optString("imageUrl");
		answerPublic = json.optInt("answerPublic");
		description = json.optString("description");

		questionnaireId = json.optInt("questionNaireId");
	}

	@Override
	protected String getSelection() {
		return "system_id=?";
	}

	@Override
	protected String[] getSelectionArgs() {
		// Matches system_id as written by toContentValues; for example, questionNaireId 15 selects
		// system_id 15. Before parseJson runs, it is 0.
		return new String[] { String.valueOf(questionnaireId) };
	}

	@Override
	public Uri getUri() {
		return JobUris.questionsUri;
	}

	@Override
	public CharSequence getTitle() {
		return questionnaireTitle;
	}

	@Override
	public CharSequence getSummary() {
		return description;
	}

	@Override
	public String getWebUrl() {
		return null;
	}
}
