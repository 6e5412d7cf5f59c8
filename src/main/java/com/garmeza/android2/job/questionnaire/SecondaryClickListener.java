/*
 * Runs a QuestionListRequest through the fragment's executeRequest when the secondary button is
 * clicked. That call cancels any earlier task and hides the list while the request runs.
 */
package com.garmeza.android2.job.questionnaire;

import android.view.View;

final class SecondaryClickListener implements View.OnClickListener {
    final JobQuestionSecondFragment fragment;

    SecondaryClickListener(JobQuestionSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.executeRequest(new QuestionListRequest(fragment, fragment.getActivity()));
    }
}
