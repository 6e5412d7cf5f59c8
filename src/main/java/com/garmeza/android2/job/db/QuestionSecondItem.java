/*
 * One questionnaire question, keyed by questionId in system_id and stored with up to four options
 * in fixed columns. parseJson copies the options array into two parallel four-slot arrays, and
 * toContentValues spreads them over optionNameA to optionNameD and optionOne to optionFour. upsert
 * matches on questionId through the inherited system_id selection.
 */
package com.garmeza.android2.job.db;

import android.content.ContentValues;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问题的展示
 * 
 */
public final class QuestionSecondItem extends AbstractItem {

	int questionnaireId;

	int typehood;

	// 选项名称
	String[] optionNames = new String[4];

	// 选项ID
	int[] optionIds = new int[4];

	long createdTime;

	long modifiedTime;

	String questionTitle;

	int questionId;

	int mustAnswer;

	@Override
	public ContentValues toContentValues() {
		// Built fresh instead of from super, so base columns such as rowId and thumb_url are not
		// written.
		ContentValues values = new ContentValues();
		values.put("questionNaireId", questionnaireId);
		values.put("system_id", questionId);
		values.put("title", questionTitle);
		values.put("typehood", typehood);
		values.put("recruitd_date", createdTime);
		values.put("modify_time", modifiedTime);

		values.put("modify_time", modifiedTime);

		values.put("optionNameA", optionNames[0]);
		values.put("optionNameB", optionNames[1]);
		values.put("optionNameC", optionNames[2]);
		values.put("optionNameD", optionNames[3]);

		values.put("optionOne", optionIds[0]);
		values.put("optionTwo", optionIds[1]);
		values.put("optionThree", optionIds[2]);
		values.put("optionFour", optionIds[3]);
		return values;
	}

	@Override
	public void parseJson(JSONObject json) {
		questionnaireId = json.optInt("questionNaireId");
		typehood = json.optInt("typehood");
		questionTitle = json.optString("title");
		questionId = json.optInt("questionId");

		createdTime = json.optLong("created");
		modifiedTime = json.optLong("modified");
		mustAnswer = json.optInt("mustAnswer");
		JSONArray optionsArray = json.optJSONArray("options");
		// Without an options array the slots keep null names and 0 ids; with two options,
		// optionNameC and optionNameD stay null and optionThree and optionFour stay 0.
		if (optionsArray != null) {
			for (int i = 0; i < optionsArray.length(); i++) {
				try {
					JSONObject option = optionsArray.getJSONObject(i);
					optionNames[i] = option.optString("optionName");
					optionIds[i] = option.optInt("optionId");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	protected String[] getSelectionArgs() {
		return new String[] { String.valueOf(questionId) };
	}

	@Override
	public Uri getUri() {
		return JobUris.questionsSecUri;
	}

	@Override
	public String getWebUrl() {
		return null;
	}
}
