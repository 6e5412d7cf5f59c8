/*
 * Progress-style fragment that inflates the dangan layout through CampusProgressFragment's
 * custom-view hook. It reports itself standalone with a left button and uses the
 * msg_loading_resume string as its progress message. onViewCreated captures references to four
 * text fields by id.
 */
package com.garmeza.android2.job;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmeza.android2.framework.CampusProgressFragment;

public class JobDangAnFragment extends CampusProgressFragment {

    private TextView firstField;
    private TextView secondField;
    private TextView thirdField;
    private TextView fourthField;

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.title_du_dang_an);
    }

    @Override
    public final View onCreateCustomView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_job_dangan, container, false);
    }

    @Override
    public final boolean isStandalone() {
        return true;
    }

    @Override
    public final boolean hasLeftButton() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each TextView is found in the inflated custom view; an id missing from the layout leaves
        // its field null.
        firstField = (TextView) view.findViewById(R.id.first_field);

        secondField = (TextView) view.findViewById(R.id.second_field);

        thirdField = (TextView) view.findViewById(R.id.third_field);

        fourthField = (TextView) view.findViewById(R.id.fourth_field);
    }

    @Override
    public final String getProgressMessage() {
        return getString(R.string.msg_loading_resume);
    }
}
