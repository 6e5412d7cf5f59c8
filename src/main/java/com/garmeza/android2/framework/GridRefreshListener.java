package com.garmeza.android2.framework;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class GridRefreshListener implements com.handmark.pulltorefresh.library.k {

	final CursorLoaderGridFragment fragment;

	GridRefreshListener(CursorLoaderGridFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void a(PullToRefreshBase refreshView) {
		fragment.refreshData();
	}

	@Override
	public final void b(PullToRefreshBase refreshView) {
		fragment.refreshData();
	}
}
