/*
 * Lists the JobType.XUE_SHENG_CUN_GUAI channel under the title_xue_sheng_cun_guan string, and
 * supplies the common article list base with a channel code, a loader id and a top-only pull mode.
 */
package com.garmeza.android2.job.zhengce;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobXueShengCunGuan extends CommonArticleListFragment {
	@Override
	public String getTitle() {
		// getActivity() must be non-null, so call this only while the fragment is attached.
		return getActivity().getString(R.string.title_xue_sheng_cun_guan);
	}

	@Override
	protected int getChannelId() {
		return JobType.XUE_SHENG_CUN_GUAI.code;
	}

	@Override
	protected int getLoaderId() {
		// Uses the PageType ordinal, so reordering that enum changes this id.
		return PageType.XUESHENGCUNGUAN.ordinal();
	}

	@Override
	public PullToRefreshBase.Mode getPullMode() {
		return PullToRefreshBase.Mode.PULL_FROM_START;
	}
}
