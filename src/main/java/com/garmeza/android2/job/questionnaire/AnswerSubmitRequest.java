package com.garmeza.android2.job.questionnaire;

import android.content.Context;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.b.User;
import com.garmeza.android2.net.PostRequest;
import com.garmeza.android2.net.RequestParam;
import com.garmeza.android2.net.ResponseHandler;

import java.util.Iterator;
import java.util.Map;

/**
 * Posts the chosen options of one questionnaire for the current user; "answers" holds
 * "questionId:optionId" pairs joined by commas, taken when the request is built.
 */
public final class AnswerSubmitRequest extends PostRequest {
	final JobQuestionSecondFragment fragment;
	private final String answers;

	public AnswerSubmitRequest(JobQuestionSecondFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
		StringBuilder sb = new StringBuilder();
		// Pairs follow the map's iteration order; an empty map sends an empty answers string.
		Iterator it = fragment.selectedAnswers.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			sb.append(entry.getKey()).append(":").append(entry.getValue());
			// A comma goes only between pairs, never after the last one.
			if (it.hasNext()) {
				sb.append(",");
			}
		}
		answers = sb.toString();
	}

	@Override
	public final String getUrl() {
		return AppConfig.serverUrl + JobQuestionSecondFragment.getAnswerUrl();
	}

	@Override
	public final ResponseHandler createHandler() {
		// The reply lists the questionnaire's questions, so the same parser stores them.
		return new QuestionListResponseHandler(fragment, getContext());
	}

	@Override
	public final RequestParam[] getParams() {
		// Only answers is fixed when the request is built. The questionnaire id, account id and
		// token are read each time getParams is called.
		return new RequestParam[] { new RequestParam("naire", fragment.getQuestionId(), false),
				new RequestParam("answers", answers, false),
				new RequestParam("userid", User.getInstance().getAccountId(), false),
				new RequestParam("access_token", User.getInstance().getAccessToken(), false) };
	}
}
