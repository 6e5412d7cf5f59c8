/*
 * Shows an article list by returning fixed settings to its base list fragment: a JobType channel
 * code, a PageType loader id, a title string and pull-from-start refreshing.
 */
package com.garmeza.android2.job.kecheng.chuangye;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobChuangYeZhiDu extends CommonArticleListFragment {
    @Override
    protected final int getChannelId() {
        return JobType.CHUANG_YE_ZHI_DU.code;
    }

    /**
     * The ordinal is only stable while PageType keeps its constant order, and it is unique among
     * PageType constants.
     */
    @Override
    protected final int getLoaderId() {
        return PageType.CHUANG_YE_ZHI_DU.ordinal();
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_chuangye_zhidu);
    }

    @Override
    public final PullToRefreshBase.Mode getPullMode() {
        return PullToRefreshBase.Mode.PULL_FROM_START;
    }
}
