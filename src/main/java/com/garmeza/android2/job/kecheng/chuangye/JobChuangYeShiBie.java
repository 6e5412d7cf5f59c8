/*
 * Shows a pull-to-refresh article list for the CHUANG_YE_SHI_BIE channel, with each override
 * returning one fixed value for the base list fragment.
 */
package com.garmeza.android2.job.kecheng.chuangye;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobChuangYeShiBie extends CommonArticleListFragment {
    @Override
    protected final int getChannelId() {
        return JobType.CHUANG_YE_SHI_BIE.code;
    }

    /**
     * The ordinal reflects the constant's declaration position, so it changes if PageType
     * constants are added before it or moved.
     */
    @Override
    protected final int getLoaderId() {
        return PageType.CHUANG_YE_SHI_BIE.ordinal();
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_chuangye_shibie);
    }

    @Override
    public final PullToRefreshBase.Mode getPullMode() {
        return PullToRefreshBase.Mode.PULL_FROM_START;
    }
}
