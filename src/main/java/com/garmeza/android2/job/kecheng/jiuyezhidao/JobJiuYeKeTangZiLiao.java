/*
 * Shows a pull-to-refresh article list whose channel and loader both come from the
 * KE_CHENG_ZI_LIAO constants, while the title comes from a string resource.
 */
package com.garmeza.android2.job.kecheng.jiuyezhidao;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobJiuYeKeTangZiLiao extends CommonArticleListFragment {
    @Override
    protected final int getChannelId() {
        return JobType.KE_CHENG_ZI_LIAO.code;
    }

    /**
     * Ordinal of KE_CHENG_ZI_LIAO: its zero-based position in PageType, which moves if constants
     * before it change.
     */
    @Override
    protected final int getLoaderId() {
        return PageType.KE_CHENG_ZI_LIAO.ordinal();
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_jiuye_ketang_ziliao);
    }

    @Override
    public final PullToRefreshBase.Mode getPullMode() {
        return PullToRefreshBase.Mode.PULL_FROM_START;
    }
}
