/*
 * Binds each question row of JobQuestionSecondFragment: the title, four option buttons with their
 * option ids, and percentage views. A row's checked state comes from the fragment's
 * selectedAnswers, so recycled rows show the stored pick. One shared OptionCheckListener handles
 * every option click. In answer mode, percentages are filled by the fragment's bindRow; otherwise
 * they are hidden.
 */
package com.garmeza.android2.job.questionnaire;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garmeza.android2.job.R;

/**
 * Binds one question with four radio options.
 */
final class QuestionAdapter extends ResourceCursorAdapter {

    final JobQuestionSecondFragment fragment;
    private LayoutInflater inflater;
    /**
     * Flips on every bindView call, so the gray and white title backgrounds alternate in binding
     * order, not by cursor position.
     */
    private int selectedIndex = 0;
    private View.OnClickListener optionClickListener = new OptionCheckListener(this);

    public QuestionAdapter(JobQuestionSecondFragment fragment, Context context) {
        super(context, R.layout.list_item_of_question_option, null, 0);
        this.fragment = fragment;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {

        OptionViewHolder holder = null;
        // A recycled row reuses its holder, and a new row gets one attached as its tag.
        if (view.getTag() == null) {
            holder = new OptionViewHolder();
            view.setTag(holder);
        } else {
            holder = (OptionViewHolder) view.getTag();
        }
        // OptionCheckListener uses this id as the selectedAnswers key.
        holder.questionId = cursor.getInt(fragment.systemIdColumn);

        // get the options id
        holder.option1Id = cursor.getInt(fragment.optionOneColumn);
        holder.option2Id = cursor.getInt(fragment.optionTwoColumn);
        holder.option3Id = cursor.getInt(fragment.optionThreeColumn);
        holder.option4Id = cursor.getInt(fragment.optionFourColumn);

        Integer id = (Integer) fragment.selectedAnswers.get(holder.questionId);
        // With no stored answer this is 0, so no button is checked unless an option id is itself
        // 0.
        int chosenOptionId = id != null ? id : 0;

        holder.titleView = (TextView) view.findViewById(R.id.question_title);

        if (selectedIndex == 0) {
            holder.titleView.setBackgroundColor(fragment.getResources().getColor(R.color.gray_text));
            selectedIndex = 1;
        } else {
            holder.titleView.setBackgroundColor(fragment.getResources().getColor(R.color.white));
            selectedIndex = 0;
        }

        holder.titleView.setText(cursor.getString(fragment.titleColumn));

        holder.option1Button = (RadioButton) view.findViewById(R.id.optionButton1);
        holder.option1Button.setText(cursor.getString(fragment.optionAColumn));
        holder.option1Button.setOnClickListener(null);
        // Checked state comes from the stored answer, so a rebound row shows the earlier pick.
        holder.option1Button.setChecked(chosenOptionId == holder.option1Id);
        holder.option1Button.setOnClickListener(optionClickListener);

        holder.option2Button = (RadioButton) view.findViewById(R.id.optionButton2);
        holder.option2Button.setText(cursor.getString(fragment.optionBColumn));
        holder.option2Button.setOnClickListener(null);
        holder.option2Button.setChecked(chosenOptionId == holder.option2Id);
        holder.option2Button.setOnClickListener(optionClickListener);

        holder.option3Button = (RadioButton) view.findViewById(R.id.optionButton3);
        holder.option3Button.setText(cursor.getString(fragment.optionCColumn));
        holder.option3Button.setOnClickListener(null);
        holder.option3Button.setChecked(chosenOptionId == holder.option3Id);
        holder.option3Button.setOnClickListener(optionClickListener);

        holder.option4Button = (RadioButton) view.findViewById(R.id.optionButton4);
        holder.option4Button.setText(cursor.getString(fragment.optionDColumn));
        holder.option4Button.setOnClickListener(null);
        holder.option4Button.setChecked(chosenOptionId == holder.option4Id);


        holder.option4Button.setOnClickListener(optionClickListener);

        holder.percent4View = (TextView) view.findViewById(R.id.optionButton4Percent);
        holder.percent1View = (TextView) view.findViewById(R.id.optionButton1Percent);
        holder.percent2View = (TextView) view.findViewById(R.id.optionButton2Percent);
        holder.percent3View = (TextView) view.findViewById(R.id.optionButton3Percent);

        // bindRow shows percentages only for questions found in optionCache.
        if (fragment.answerMode) {
            fragment.bindRow(holder);
        } else {
            holder.percent4View.setVisibility(View.GONE);
            holder.percent1View.setVisibility(View.GONE);
            holder.percent2View.setVisibility(View.GONE);
            holder.percent3View.setVisibility(View.GONE);
        }

    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated without a parent ViewGroup; bindView fills in the holder on first bind.
        return inflater.inflate(R.layout.list_item_of_question_option, null);
    }
}
