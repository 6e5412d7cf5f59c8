/*
 * Shows an article list for the QIU_ZHI_TAI_DU channel, refreshed by pulling from the start, with
 * every setting returned as a constant to the base fragment.
 */
package com.garmeza.android2.job.kecheng.jiuyezhidao;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobJiuYeQiuZhiTaiDu extends CommonArticleListFragment {
    @Override
    protected final int getChannelId() {
        return JobType.QIU_ZHI_TAI_DU.code;
    }

    /**
     * The ordinal changes if PageType is reordered, so loader ids are tied to the enum's
     * declaration order.
     */
    @Override
    protected final int getLoaderId() {
        return PageType.QIU_ZHI_TAI_DU.ordinal();
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_jiuye_qiuzhi_taidu);
    }

    @Override
    public final PullToRefreshBase.Mode getPullMode() {
        return PullToRefreshBase.Mode.PULL_FROM_START;
    }
}
