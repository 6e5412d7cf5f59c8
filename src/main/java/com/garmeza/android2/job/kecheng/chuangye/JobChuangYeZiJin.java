/*
 * Shows an article list with pull-from-start refresh, and its base list fragment is told the
 * channel code, the loader id and the title.
 */
package com.garmeza.android2.job.kecheng.chuangye;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobChuangYeZiJin extends CommonArticleListFragment {
    @Override
    protected final int getChannelId() {
        return JobType.CHUANG_YE_ZI_JIN.code;
    }

    /**
     * The loader id is the constant's index in PageType, so it depends on declaration order; no
     * two constants share an index.
     */
    @Override
    protected final int getLoaderId() {
        return PageType.CHUANG_YE_ZI_JIN.ordinal();
    }

    @Override
    public final String getTitle() {
        return getString(R.string.title_chuangye_zijin);
    }

    @Override
    public final PullToRefreshBase.Mode getPullMode() {
        return PullToRefreshBase.Mode.PULL_FROM_START;
    }
}
