/*
 * Shows one pull-to-refresh article list by giving its base list fragment a channel code, a loader
 * id, a title and a pull mode that works from the start only.
 */
package com.garmeza.android2.job.kecheng.chuangye;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobChuangYeJiHua extends CommonArticleListFragment {
    @Override
    protected final int getChannelId() {
        return JobType.CHUANG_YE_JI_HUA.code;
    }

    /**
     * Uses the constant's position in PageType, so inserting or reordering constants there changes
     * this id.
     */
    @Override
    protected final int getLoaderId() {
        return PageType.CHUANG_YE_JI_HUA.ordinal();
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_chuangye_jihua);
    }

    @Override
    public final PullToRefreshBase.Mode getPullMode() {
        return PullToRefreshBase.Mode.PULL_FROM_START;
    }
}
