/*
 * Fragment with a left title-bar button that reports itself standalone and shows the static
 * recruiting-information layout under the recruit title.
 */
package com.garmeza.android2.job;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmeza.android2.framework.CampusFragment;

public class ContactUsRecruitFragment extends CampusFragment {

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The container only supplies layout parameters; the fragment framework adds the returned
        // view itself.
        return inflater.inflate(R.layout.frag_contact_us_recruit, container, false);
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_recruit_info);
    }

    @Override
    public final boolean isStandalone() {
        return true;
    }

    @Override
    public final boolean hasLeftButton() {
        return true;
    }
}
