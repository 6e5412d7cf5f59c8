/*
 * Lists the XI_BU_JI_HUA channel by supplying the common article list base with its title, channel
 * code, loader id and pull mode; JobZhengceFragment opens it from the xi_bu_ji_hua view.
 */
package com.garmeza.android2.job.zhengce;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobXiBuJiHua extends CommonArticleListFragment{

	@Override
	public String getTitle() {
		return getActivity().getString(R.string.title_xi_bu_ji_hua);
	}

	@Override
	protected int getChannelId() {
		return JobType.XI_BU_JI_HUA.code;
	}

	@Override
	protected int getLoaderId() {
		// Depends on the constant's position in PageType.
		return PageType.XIBUJIHUA.ordinal();
	}

	@Override
	public PullToRefreshBase.Mode getPullMode() {
		return PullToRefreshBase.Mode.PULL_FROM_START;
	}
	
}
