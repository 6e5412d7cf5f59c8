/*
 * Makes the four radio buttons of a question row act as one group and records the pick. A click
 * unchecks the other three buttons and stores the clicked option's id in the fragment's
 * selectedAnswers under the row's question id.
 */
package com.garmeza.android2.job.questionnaire;

import android.view.View;

import com.garmeza.android2.job.R;

final class OptionCheckListener implements View.OnClickListener {
    final QuestionAdapter adapter;

    OptionCheckListener(QuestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The clicked button's parent must be the row view whose tag QuestionAdapter set to an
        // OptionViewHolder.
        View view = (View) v.getParent();
        OptionViewHolder holder = (OptionViewHolder) view.getTag();
        switch (v.getId()) {
            case R.id.optionButton1:
                holder.option2Button.setChecked(false);
                holder.option3Button.setChecked(false);
                holder.option4Button.setChecked(false);
                // put replaces any earlier pick for the same question. Changing an answer keeps
                // the map size at one entry per answered question.
                adapter.fragment.selectedAnswers.put(holder.questionId, holder.option1Id);
                break;

            case R.id.optionButton2:
                holder.option1Button.setChecked(false);
                holder.option3Button.setChecked(false);
                holder.option4Button.setChecked(false);
                adapter.fragment.selectedAnswers.put(holder.questionId, holder.option2Id);
                break;

            case R.id.optionButton3:
                holder.option1Button.setChecked(false);
                holder.option2Button.setChecked(false);
                holder.option4Button.setChecked(false);
                adapter.fragment.selectedAnswers.put(holder.questionId, holder.option3Id);
                break;

            case R.id.optionButton4:
                holder.option1Button.setChecked(false);
                holder.option2Button.setChecked(false);
                holder.option3Button.setChecked(false);
                adapter.fragment.selectedAnswers.put(holder.questionId, holder.option4Id);
                break;

            // Clicks from any other view id change nothing.
            default:
                break;
        }

    }
}
