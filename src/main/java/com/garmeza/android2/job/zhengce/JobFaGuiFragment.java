/*
 * Lists the articles of the ZHENG_CE_FA_GUI channel by giving the common article list base its
 * title, channel code, loader id and pull mode.
 */
package com.garmeza.android2.job.zhengce;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobFaGuiFragment extends CommonArticleListFragment {

	@Override
	public String getTitle() {
		return getString(R.string.title_fa_gui);
	}

	@Override
	protected int getChannelId() {
		return JobType.ZHENG_CE_FA_GUI.code;
	}

	@Override
	protected int getLoaderId() {
		// Taken from the enum position, so reordering the PageType constants changes this id.
		return PageType.ZHNEG_CE_FA_GUI.ordinal();
	}

	@Override
	public PullToRefreshBase.Mode getPullMode() {
		// Only a pull at the top of the list is enabled, not one at its end.
		return PullToRefreshBase.Mode.PULL_FROM_START;
	}

}
