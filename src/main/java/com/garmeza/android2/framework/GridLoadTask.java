/*
 * Finishes a grid fragment's HTTP load: after the base error handling it restarts the fragment's
 * loader if the fragment is still added, initializes views on success, resets the loading state
 * and completes the pull-to-refresh.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.net.HttpTask;
import com.garmeza.android2.net.Result;

final class GridLoadTask extends HttpTask {

	final CursorLoaderGridFragment fragment;
	
	GridLoadTask(CursorLoaderGridFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Overridden with no action, so nothing runs before the request starts.
	 */
	@Override
	protected final void onPreExecute() {
	}

	@Override
	protected final void showError(Result v) {
		super.showError(v);
		if (this.fragment.isAdded()) {
			this.fragment.getLoaderManager().restartLoader(CursorLoaderGridFragment.loaderId, null, this.fragment);
		}
		if (v.isSuccess() ) {
			this.fragment.initViews();
		}
		CursorLoaderGridFragment.resetLoadingState(this.fragment);
		this.fragment.completeRefresh();
		CursorLoaderGridFragment.doNothing();
	}

}
