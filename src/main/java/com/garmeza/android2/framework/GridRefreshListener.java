/*
 * Routes both pull directions on a grid to the same fragment.refreshData call, so pulling up
 * reloads the grid rather than paging it.
 */
package com.garmeza.android2.framework;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class GridRefreshListener implements PullToRefreshBase.OnRefreshListener2 {

	final CursorLoaderGridFragment fragment;

	GridRefreshListener(CursorLoaderGridFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase refreshView) {
		fragment.refreshData();
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase refreshView) {
		fragment.refreshData();
	}
}
