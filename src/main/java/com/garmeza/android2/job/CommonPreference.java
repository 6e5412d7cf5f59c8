/*
 * Preference that captures its summary TextView on each bind, and every bind also calls execute on
 * the JobTask listener. setListener must therefore be called before the preference is first shown.
 * setSummaryText only works once a bind has set summaryView.
 */
package com.garmeza.android2.job;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class CommonPreference extends Preference {

    private JobTask listener;
    /**
     * Assigned only by the three-argument constructor; it stays null for the other two.
     */
    private Context context;
    private TextView summaryView;

    public CommonPreference(Context context) {
        super(context);

    }

    public CommonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public final void setListener(JobTask listener) {
        this.listener = listener;
    }

    public final void setSummaryText(CharSequence summary) {
        summaryView.setText(summary);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        summaryView = (TextView) view.findViewById(R.id.summary);
        listener.execute();
    }

}
