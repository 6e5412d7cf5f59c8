/*
 * Runs a request started by JobQuestionSecondFragment.executeRequest. It hides the list before
 * running, and on error it shows the list again. It also posts a RefreshRunnable so the visible
 * rows are rebound with the current statistics.
 */
package com.garmeza.android2.job.questionnaire;

import android.os.Handler;
import android.os.Looper;

import com.garmeza.android2.net.HttpTask;
import com.garmeza.android2.net.Result;

final class LoadAnswersTask extends HttpTask {

    final JobQuestionSecondFragment fragment;


    LoadAnswersTask(JobQuestionSecondFragment fragment){
        this.fragment = fragment;
    }

    @Override
    protected final void showError(Result result) {

        super.showError(result);
        fragment.setListShown(true);
        // The rebinding is posted to the main looper because it touches list views.
        new Handler(Looper.getMainLooper()).post(new RefreshRunnable(this));

    }

    @Override
    protected final void onPreExecute() {

        super.onPreExecute();
        fragment.setListShown(false);
    }

}
