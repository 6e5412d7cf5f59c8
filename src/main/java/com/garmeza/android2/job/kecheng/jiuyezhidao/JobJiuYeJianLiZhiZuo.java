/*
 * Shows the article list for the JIAN_LI_ZHI_ZUO channel, with pull-from-start refresh, by
 * returning fixed values to its base list fragment.
 */
package com.garmeza.android2.job.kecheng.jiuyezhidao;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobJiuYeJianLiZhiZuo extends CommonArticleListFragment {
    @Override
    protected final int getChannelId() {
        return JobType.JIAN_LI_ZHI_ZUO.code;
    }

    /**
     * The enum ordinal is used as the loader id, so reordering PageType changes it while distinct
     * constants keep distinct ids.
     */
    @Override
    protected final int getLoaderId() {
        return PageType.JIAN_LI_ZHI_ZUO.ordinal();
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_jiuye_jianli_zhizuo);
    }

    @Override
    public final PullToRefreshBase.Mode getPullMode() {
        return PullToRefreshBase.Mode.PULL_FROM_START;
    }
}
