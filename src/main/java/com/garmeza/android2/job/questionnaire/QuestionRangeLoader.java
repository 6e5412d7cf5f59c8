/*
 * Single-page request that loads the questions of one questionnaire from "user/question/list.do".
 * It sends only the questionnaire id as "naire", and its handler writes into the second questions
 * URI. The range methods throw, which matches the PULL_FROM_START mode of
 * JobQuestionSecondFragment.
 */
package com.garmeza.android2.job.questionnaire;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.net.PagedRequest;
import com.garmeza.android2.net.RequestParam;
import com.garmeza.android2.net.ResponseHandler;

public final class QuestionRangeLoader extends PagedRequest {
    final JobQuestionSecondFragment fragment;

    public QuestionRangeLoader(JobQuestionSecondFragment fragment, Context ctx, RefreshMode refreshMode) {
        super(ctx, refreshMode);
        this.fragment = fragment;
    }

    @Override
    public final String getListUrl() {
        return AppConfig.serverUrl + fragment.getListUrl();
    }

    @Override
    public final String getRangeUrl() {
        // Reached only if a range request is attempted, and it always throws.
        throw new RuntimeException("here, we do not support pull-up");
    }

    @Override
    protected final String getChannelId() {
        // Sends the numeric code of JobType.QUESTION_NAIRE as the channel.
        return String.valueOf(fragment.getQuestionType());
    }

    @Override
    public final ResponseHandler createHandler() {
        return new QuestionListResponseHandler(fragment, getContext());
    }

    @Override
    protected final Uri getUri() {
        return fragment.getContentUri();
    }

    @Override
    protected final Cursor queryMaxSystemId() {
        // One aggregate row with the largest system_id stored under the second questions URI.
        return getContext().getContentResolver().query(getUri(), new String[]{"max(system_id) "}, null, null,
                null);
    }

    @Override
    public final RequestParam[] buildListParams() {
        // For JobFirstQuestionFragment this sends naire=-1001. Otherwise it sends the "system_id"
        // argument.
        return new RequestParam[]{new RequestParam("naire", fragment.getQuestionId(), false)};
    }

    @Override
    public final RequestParam[] buildRangeParams() {
        throw new RuntimeException(" we do not support pull-up ");
    }
}
