/*
 * Parses each JSON item of a questionnaire list response into a QuestionItem for
 * JsonResponseHandler. JobQuestionBaseRangeLoader creates it for each request.
 */
package com.garmeza.android2.job.questionnaire;

import android.content.Context;

import com.garmeza.android2.job.db.Item;
import com.garmeza.android2.job.db.QuestionItem;
import com.garmeza.android2.net.JsonResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class JobQuestionBaseJsonParser  extends JsonResponseHandler {
	final JobQuestionBase base;

	public JobQuestionBaseJsonParser(JobQuestionBase base, Context context) {
		super(context);
		this.base = base;
	}

	@Override
	protected final Item parseItem(JSONObject json) throws JSONException {
		QuestionItem questionItem = new QuestionItem();
		questionItem.parseJson(json);
		return questionItem;
	}
}
