/*
 * Lists the QIU_ZHI_BU_TIE channel through the common article list base; JobZhengceFragment opens
 * it from the qiu_zhi_bu_cheng view.
 */
package com.garmeza.android2.job.zhengce;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobQiuZhiBuTie extends CommonArticleListFragment {

	@Override
	public String getTitle() {
		// getActivity() returns null while the fragment is detached, so the title must only be
		// read while it is attached.
		return getActivity().getString(R.string.title_qiu_zhi_bu_tie);
	}

	@Override
	protected int getChannelId() {
		return JobType.QIU_ZHI_BU_TIE.code;
	}

	@Override
	protected int getLoaderId() {
		// Taken from the PageType ordinal, which shifts if the constants are reordered.
		return PageType.QIUZHIBUTIE.ordinal();
	}

	@Override
	public PullToRefreshBase.Mode getPullMode() {
		return PullToRefreshBase.Mode.PULL_FROM_START;
	}

}
