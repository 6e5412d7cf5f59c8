/*
 * Handles the submit button. If any question is unanswered, it shows a tip with the number
 * missing. Otherwise it marks the button as submitted, starts an AnswerSubmitRequest with the
 * fragment's refresh callback, and then calls onSubmit.
 */
package com.garmeza.android2.job.questionnaire;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garmeza.android2.job.R;
import com.garmeza.android2.c.ToastUtil;

final class SubmitClickListener implements View.OnClickListener {
    final JobQuestionSecondFragment fragment;

    SubmitClickListener(JobQuestionSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // One stored answer per row is required. For example, 5 rows with 3 answers shows the tip
        // with 2.
        if (fragment.cursorAdapter.getCount() != fragment.selectedAnswers.size()) {

            ToastUtil.showToast(fragment.getActivity(),
                    fragment.getString(R.string.question_tips, Math.abs(fragment.cursorAdapter.getCount() - fragment
                            .selectedAnswers.size())), Toast.LENGTH_SHORT);
        } else {
            // The text view is looked up inside the clicked button itself. Disabling it keeps the
            // done state shown.
            TextView textView = (TextView) v.findViewById(R.id.submit_button_text);
            textView.setText(R.string.button_question_submited);
            textView.setBackgroundResource(R.color.question_button_done);
            textView.setEnabled(false);
            fragment.execute(new AnswerSubmitRequest(fragment, fragment.getActivity()), fragment.getRefreshCallback());
            // onSubmit runs after execute, so a subclass that finishes the activity does so with
            // the upload already started.
            fragment.onSubmit();
        }

    }

}
