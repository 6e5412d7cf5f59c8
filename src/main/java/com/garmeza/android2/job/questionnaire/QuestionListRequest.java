package com.garmeza.android2.job.questionnaire;

import android.content.Context;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.net.BaseRequest;
import com.garmeza.android2.net.BaseResult;
import com.garmeza.android2.net.RequestParam;

/**
 * Loads the answer statistics of the fragment's questionnaire: its questions again, each option
 * with the share of answers that chose it.
 */
public final class QuestionListRequest extends BaseRequest {
	final JobQuestionSecondFragment fragment;

	public QuestionListRequest(JobQuestionSecondFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public final String getUrl() {
		return AppConfig.serverUrl + JobQuestionSecondFragment.getStatisticsUrl();
	}

	@Override
	public final String getMethod() {
		return "GET";
	}

	@Override
	public final BaseResult createResult() {
		// Each request gets a new handler bound to the same fragment, which it fills with
		// percentages.
		return new QuestionListResponseHandler(fragment, getContext());
	}

	@Override
	public final RequestParam[] getParams() {
		// The questionnaire id goes as "naire". It is not secret, so it appears in the debug log.
		return new RequestParam[] { new RequestParam("naire", fragment.getQuestionId(), false) };
	}
}
