/*
 * Lists the SAN_ZHI_YI_FU channel by filling in the four hooks of the common article list base:
 * title, channel code, loader id and pull mode.
 */
package com.garmeza.android2.job.zhengce;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobSanZhiYiFu extends CommonArticleListFragment {
	@Override
	public String getTitle() {
		// Needs an attached activity, since getActivity() is null otherwise.
		return getActivity().getString(R.string.title_san_zhi_yi_fu);
	}

	@Override
	protected int getChannelId() {
		return JobType.SAN_ZHI_YI_FU.code;
	}

	@Override
	protected int getLoaderId() {
		return PageType.SANZHIYIFU.ordinal();
	}

	@Override
	public PullToRefreshBase.Mode getPullMode() {
		// Refresh is offered only from the start of the list.
		return PullToRefreshBase.Mode.PULL_FROM_START;
	}
}
