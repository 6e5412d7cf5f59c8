/*
 * Tabbed pager screen that takes its tabs from three array resources: a tag, a title and a
 * fragment class name for each tab. It passes no extra tab arguments and reports itself standalone
 * with a left button. Its onViewCreated override only delegates to the base class.
 */
package com.garmeza.android2.job;

import android.os.Bundle;
import android.view.View;

import com.garmeza.android2.framework.FragmentTabsPager;

public class JobDiaoChaFragment extends FragmentTabsPager {

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.title_wen_juan_tu_ji);
    }

    @Override
    protected final Bundle getTabArgs() {
        return null;
    }

    @Override
    protected final int getTagsArrayRes() {
        return R.array.class_tags_diaocha;
    }

    @Override
    protected final int getTitlesArrayRes() {
        return R.array.question_main_tab_name;
    }

    @Override
    protected final int getClassesArrayRes() {
        return R.array.class_names_diaocha;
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
    }
}
