package com.garmeza.android2.job.questionnaire;

import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Views and ids of one question row, kept as the row's tag.
 */
final class OptionViewHolder {

    /**
     * There is one field per option slot, matching the four entries of OptionPercentages.
     */
    int questionId;
    int option1Id;
    int option2Id;
    int option3Id;
    int option4Id;

    TextView titleView;
    TextView percent1View;
    TextView percent2View;
    TextView percent3View;
    TextView percent4View;

    RadioButton option1Button;
    RadioButton option2Button;
    RadioButton option3Button;
    RadioButton option4Button;
}
