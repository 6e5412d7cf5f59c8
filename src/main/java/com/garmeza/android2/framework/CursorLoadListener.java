/*
 * Read-result callback for a CursorLoaderListFragment. A non-empty result arriving while the
 * fragment is attached restarts its loader so the list queries again. The fragment's current task
 * is cleared in every case. In pull-to-refresh mode the refresh indicator is then ended.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.net.Result;

final class CursorLoadListener implements ReadResultListener {

    final CursorLoaderListFragment fragment;

    CursorLoadListener(CursorLoaderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataReceived(Result result) {
        // isAdded keeps the LoaderManager from being used after the fragment has detached; a null
        // or empty result skips the restart.
        if (fragment.isAdded() && result != null && !result.isEmpty()) {
            fragment.getLoaderManager().restartLoader(fragment.loaderId, null, fragment);
        }
        fragment.currentTask = null;

        // 下拉刷新的时候才会调用onRefreshComplete,上拉加载不会执行。
        if (fragment.refreshMode == ListMode.PULL_TO_REFRESH) {
            if (result != null) {
                result.isEmpty();
            }
            fragment.onRefreshComplete();
        }
    }
}
