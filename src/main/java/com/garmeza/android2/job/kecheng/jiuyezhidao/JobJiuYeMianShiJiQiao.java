/*
 * Shows the MIAN_SHI_JI_QIAO article list by returning a channel code, a loader id, a title and a
 * start-only pull mode to the base list fragment.
 */
package com.garmeza.android2.job.kecheng.jiuyezhidao;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobJiuYeMianShiJiQiao extends CommonArticleListFragment {
    @Override
    protected final int getChannelId() {
        return JobType.MIAN_SHI_JI_QIAO.code;
    }

    /**
     * The loader id depends on PageType's constant order, since ordinal() is the declaration index
     * and is unique per constant.
     */
    @Override
    protected final int getLoaderId() {
        return PageType.MIAN_SHI_JI_QIAO.ordinal();
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_jiuye_mianshi_jiqiao);
    }

    @Override
    public final PullToRefreshBase.Mode getPullMode() {
        return PullToRefreshBase.Mode.PULL_FROM_START;
    }
}
