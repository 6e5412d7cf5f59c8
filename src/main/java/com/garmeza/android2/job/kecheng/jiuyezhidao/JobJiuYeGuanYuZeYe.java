/*
 * Shows one article list for the GUAN_YU_ZE_YE channel, and each override supplies a constant to
 * the base list fragment, with refresh only by pulling from the start.
 */
package com.garmeza.android2.job.kecheng.jiuyezhidao;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobJiuYeGuanYuZeYe extends CommonArticleListFragment {
    @Override
    protected final int getChannelId() {
        return JobType.GUAN_YU_ZE_YE.code;
    }

    /**
     * Depends on PageType's declaration order, because an ordinal is the constant's zero-based
     * position in that enum.
     */
    @Override
    protected final int getLoaderId() {
        return PageType.GUAN_YU_ZE_YE.ordinal();
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_jiuye_guanyu_zeye);
    }

    @Override
    public final PullToRefreshBase.Mode getPullMode() {
        return PullToRefreshBase.Mode.PULL_FROM_START;
    }
}
