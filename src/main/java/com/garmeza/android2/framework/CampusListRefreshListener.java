package com.garmeza.android2.framework;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.RefreshMode;

/**
 * 刷新监听，负责刷新时候显示刷新内容
 * 
 */
final class CampusListRefreshListener implements com.handmark.pulltorefresh.library.k {

	final CampusListFragment listFragment;

	CampusListRefreshListener(CampusListFragment listFragment) {
		this.listFragment = listFragment;
	}

	private void updateRefreshTime(PullToRefreshBase refreshView) {
		if (listFragment.getActivity() != null) {
			final String label = DateUtils.formatDateTime(listFragment.getActivity(),
					System.currentTimeMillis(),
					DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
							| DateUtils.FORMAT_SHOW_YEAR);

			// Update the LastUpdatedLabel
			refreshView.h().a(label);
		}
	}

	@Override
	public final void a(PullToRefreshBase refreshView) {
		listFragment.refreshRequested = false;
		updateRefreshTime(refreshView);
		listFragment.onRefreshList2(RefreshMode.PULL_DOWN);
		if (!listFragment.refreshRequested) {
			throw new RuntimeException(
					"   you must call super.onRefreshList() before you call onRefreshList(); ");
		}
	}

	@Override
	public final void b(PullToRefreshBase refreshView) {
		listFragment.refreshRequested = false;
		updateRefreshTime(refreshView);
		if (listFragment.pullMode == com.handmark.pulltorefresh.library.g.BOTH) {
			listFragment.onRefreshList2(RefreshMode.PULL_UP);
		} else {
			listFragment.onRefreshList2(RefreshMode.PULL_DOWN);
		}
		if (!listFragment.refreshRequested) {
			throw new RuntimeException(
					"   you must call super.onRefreshList() before you call onRefreshList(); ");
		}
	}
}
