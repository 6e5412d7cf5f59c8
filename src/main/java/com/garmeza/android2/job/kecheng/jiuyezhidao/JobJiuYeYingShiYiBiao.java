/*
 * Shows a pull-to-refresh article list for the YING_SHI_YI_BIAO channel, with each override
 * returning one fixed value to the base list fragment.
 */
package com.garmeza.android2.job.kecheng.jiuyezhidao;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobJiuYeYingShiYiBiao extends CommonArticleListFragment {
    @Override
    protected final int getChannelId() {
        return JobType.YING_SHI_YI_BIAO.code;
    }

    /**
     * The id is the zero-based position of YING_SHI_YI_BIAO in PageType, so it depends on
     * declaration order and differs from every other constant's id.
     */
    @Override
    protected final int getLoaderId() {
        return PageType.YING_SHI_YI_BIAO.ordinal();
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_jiuye_yingshi_yibiao);
    }

    @Override
    public final PullToRefreshBase.Mode getPullMode() {
        return PullToRefreshBase.Mode.PULL_FROM_START;
    }
}
