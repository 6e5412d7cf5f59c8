package com.garmeza.android2.job.questionnaire;

import android.content.Context;

import com.garmeza.android2.job.db.Item;
import com.garmeza.android2.job.db.QuestionSecondItem;
import com.garmeza.android2.net.JsonResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses each question of a questionnaire into a QuestionSecondItem; when its options carry a
 * "percent" (the statistics reply), the percentages go to the fragment's optionCache under the
 * question id and the list switches to answer mode.
 */
public final class QuestionListResponseHandler extends JsonResponseHandler {
	final JobQuestionSecondFragment fragment;

	public QuestionListResponseHandler(JobQuestionSecondFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	protected final Item parseItem(JSONObject json) throws JSONException {
		QuestionSecondItem questionSecondItem = new QuestionSecondItem();
		questionSecondItem.parseJson(json);
		JSONArray options = json.optJSONArray("options");
		// Only the first option is tested. If it has "percent", the whole reply is taken as
		// statistics.
		if (options != null && options.length() > 0 && options.getJSONObject(0).has("percent")) {
			// The key is "questionId" read as a long. A missing id gives 0, so such questions
			// share one entry.
			fragment.optionCache.put(json.optLong("questionId"), new OptionPercentages(options));
			// Nothing here sets answerMode back to false.
			fragment.answerMode = true;
		}
		return questionSecondItem;
	}
}
