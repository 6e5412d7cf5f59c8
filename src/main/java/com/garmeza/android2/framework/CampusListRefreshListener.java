/*
 * Handles pull-to-refresh gestures on a campus list: each direction stamps the last-updated label,
 * asks the fragment to refresh in the matching RefreshMode, and then checks that the fragment set
 * its refreshRequested flag during that call.
 */
package com.garmeza.android2.framework;

import android.text.format.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.RefreshMode;

/**
 * 刷新监听，负责刷新时候显示刷新内容
 * 
 */
final class CampusListRefreshListener implements PullToRefreshBase.OnRefreshListener2 {

	final CampusListFragment listFragment;

	CampusListRefreshListener(CampusListFragment listFragment) {
		this.listFragment = listFragment;
	}

	/**
	 * Skipped when the fragment is detached, since formatting needs the activity as its context.
	 */
	private void updateRefreshTime(PullToRefreshBase refreshView) {
		if (listFragment.getActivity() != null) {
			final String label = DateUtils.formatDateTime(listFragment.getActivity(),
					System.currentTimeMillis(),
					DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
							| DateUtils.FORMAT_SHOW_YEAR);

			// Update the LastUpdatedLabel
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		}
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase refreshView) {
		listFragment.refreshRequested = false;
		updateRefreshTime(refreshView);
		listFragment.onRefreshList(RefreshMode.PULL_DOWN);
		// refreshRequested was cleared just before the call; if it is still false, onRefreshList
		// returned without running the base code that the message names, and the exception
		// surfaces that at once.
		if (!listFragment.refreshRequested) {
			throw new RuntimeException(
					"   you must call super.onRefreshList() before you call onRefreshList(); ");
		}
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase refreshView) {
		listFragment.refreshRequested = false;
		updateRefreshTime(refreshView);
		// Pull up pages forward only when both directions are enabled; in any other mode it
		// reloads like a pull down.
		if (listFragment.pullMode == PullToRefreshBase.Mode.BOTH) {
			listFragment.onRefreshList(RefreshMode.PULL_UP);
		} else {
			listFragment.onRefreshList(RefreshMode.PULL_DOWN);
		}
		if (!listFragment.refreshRequested) {
			throw new RuntimeException(
					"   you must call super.onRefreshList() before you call onRefreshList(); ");
		}
	}
}
