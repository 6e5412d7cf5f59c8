package com.garmeza.android2.job.kecheng;

import android.os.Bundle;
import android.view.View;

import com.garmeza.android2.framework.FragmentTabsPager;

/**
 * Tab pager whose tags, titles and classes come from three array resources. Those arrays are read
 * as parallel lists, so they must stay the same length and order.
 */
public class JobKeChengFragment extends FragmentTabsPager {
    @Override
    public final String getTitle() {
        return getString(2131296416);
    }

    @Override
    protected final Bundle getTabArgs() {
        // Null means no arguments are passed to the tab fragments.
        return null;
    }

    @Override
    protected final int getTagsArrayRes() {
        return 2131165195;
    }

    @Override
    protected final int getTitlesArrayRes() {
        return 2131165194;
    }

    @Override
    protected final int getClassesArrayRes() {
        return 2131165193;
    }

    @Override
    public final boolean isStandalone() {
        // Returning true for both isStandalone and hasLeftButton sets how the framework frames
        // this page.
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
