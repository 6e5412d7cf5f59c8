/*
 * Shows one article list for channel JobType.CHUANG_YE_JING_YING by giving the base list fragment
 * its channel code, loader id, title and start-only pull mode.
 */
package com.garmeza.android2.job.kecheng.chuangye;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobChuangYeJingYing extends CommonArticleListFragment {
    @Override
    protected final int getChannelId() {
        return JobType.CHUANG_YE_JING_YING.code;
    }

    /**
     * This is an enum ordinal, so it depends on where CHUANG_YE_JING_YING sits in PageType;
     * distinct constants give distinct ids.
     */
    @Override
    protected final int getLoaderId() {
        return PageType.CHUANG_YE_JING_YING.ordinal();
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_chuangye_jingying);
    }

    @Override
    public final PullToRefreshBase.Mode getPullMode() {
        return PullToRefreshBase.Mode.PULL_FROM_START;
    }
}
