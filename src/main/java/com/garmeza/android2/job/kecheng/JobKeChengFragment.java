/*
 * Sets up a standalone tab pager on FragmentTabsPager only by returning resource ids and fixed
 * flags; this class keeps no state of its own.
 */
package com.garmeza.android2.job.kecheng;

import android.os.Bundle;
import android.view.View;

import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.FragmentTabsPager;

public class JobKeChengFragment extends FragmentTabsPager {
    @Override
    public final String getTitle() {
        return getString(R.string.title_kecheng);
    }

    @Override
    protected final Bundle getTabArgs() {
        // Returns null, so no argument Bundle is supplied.
        return null;
    }

    @Override
    protected final int getTagsArrayRes() {
        // Each of the three array getters returns a resource id only; editing the tabs means
        // editing those array resources, not this class.
        return R.array.kecheng_main_tab_tag;
    }

    @Override
    protected final int getTitlesArrayRes() {
        return R.array.kecheng_main__tab_name;
    }

    @Override
    protected final int getClassesArrayRes() {
        return R.array.kecheng_main_tab_class;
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
