/*
 * Lists the YING_ZHENG_RU_WU channel by handing the common article list base its title, channel
 * code, loader id and pull mode; JobZhengceFragment opens it from the ying_zheng_ru_wu view.
 */
package com.garmeza.android2.job.zhengce;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobYingZhengRuWu extends CommonArticleListFragment{

	@Override
	public String getTitle() {
		return getActivity().getString(R.string.title_ying_zheng_ru_wu);
	}

	@Override
	protected int getChannelId() {
		return JobType.YING_ZHENG_RU_WU.code;
	}

	@Override
	protected int getLoaderId() {
		return PageType.YINGZHENGRUWU.ordinal();
	}

	@Override
	public PullToRefreshBase.Mode getPullMode() {
		// Only the start of the list accepts a pull.
		return PullToRefreshBase.Mode.PULL_FROM_START;
	}
	
	
}
