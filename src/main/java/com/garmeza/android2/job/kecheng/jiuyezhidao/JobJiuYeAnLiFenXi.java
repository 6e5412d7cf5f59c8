/*
 * Shows a pull-to-refresh article list for the AN_LI_FEN_XI channel by returning fixed channel,
 * loader, title and pull-mode values to its base fragment.
 */
package com.garmeza.android2.job.kecheng.jiuyezhidao;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobJiuYeAnLiFenXi extends CommonArticleListFragment {
    @Override
    protected final int getChannelId() {
        return JobType.AN_LI_FEN_XI.code;
    }

    /**
     * This is an ordinal, so it shifts if PageType constants are reordered or inserted ahead of
     * AN_LI_FEN_XI.
     */
    @Override
    protected final int getLoaderId() {
        return PageType.AN_LI_FEN_XI.ordinal();
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_jiuye_anli_fenxi);
    }

    @Override
    public final PullToRefreshBase.Mode getPullMode() {
        return PullToRefreshBase.Mode.PULL_FROM_START;
    }
}
