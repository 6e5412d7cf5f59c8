/*
 * Shows cursor rows in a pull-to-refresh grid and decides at start whether to fetch fresh data
 * from the network or read what is stored. Subclasses supply the request, the adapter, the loader
 * id and the time of the last update. onViewCreated finds the views, onActivityCreated binds the
 * adapter and picks either a download or the loader, and onDetach stops both. Each new download
 * first cancels the running one, and resetLoadingState clears the task reference and hides the
 * loading panel when a download ends.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.job.R;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.widget.ResourceCursorAdapter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.garmeza.android2.AppConfig;
import com.garmeza.android2.net.HttpTask;
import com.garmeza.android2.net.PostRequest;

public abstract class CursorLoaderGridFragment extends CampusProgressFragment
        implements LoaderManager.LoaderCallbacks, AdapterView.OnItemClickListener {
    private static final String logTag = CursorLoaderGridFragment.class
            .getSimpleName();
    private static final boolean debugEnabled = AppConfig.isDebug;

    /**
     * Static, so every instance of every subclass shares it. onCreate writes the subclass's id
     * here, and onActivityCreated and onDetach use whatever value was written last.
     */
    static int loaderId;
    /**
     * The running download, or null. startDownload replaces it, and cancelTask and
     * resetLoadingState clear it.
     */
    HttpTask currentTask;
    ResourceCursorAdapter adapter;
    protected GridView gridView;
    protected PullToRefreshGridView pullToRefreshView = null;

    protected static void doNothing() {
    }

    protected abstract void initViews();

    protected abstract PostRequest createRequest();

    protected abstract ResourceCursorAdapter createAdapter();

    private void cancelTask() {
        // The loop body sets currentTask to null, so the condition fails on its second check and
        // the body runs at most once. A task that is already cancelled is kept as it is.
        while (currentTask != null && !currentTask.isCancelled()) {
            currentTask.cancel(true);
            currentTask = null;
        }
    }

    /**
     * Starts a GridLoadTask for a freshly built request after cancelling any running one, so at
     * most one download is tracked at a time.
     */
    private void startDownload() {
        cancelTask();
        currentTask = new GridLoadTask(this);
        // Before Honeycomb, execute() is used. From Honeycomb on, the thread pool executor is
        // named so the task runs alongside other tasks instead of queuing on the default serial
        // executor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            currentTask.execute(createRequest());
        } else {
            currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    createRequest());
        }
    }

    protected abstract int getLoaderId();

    protected final void refreshData() {
        startDownload();
    }

    /**
     * The download is over: forget the task and switch the loading panel back.
     */
    static void resetLoadingState(CursorLoaderGridFragment fragment) {
        // Clearing the reference first means a later cancelTask will not cancel a finished task.
        // hideLoading is skipped when the fragment is no longer added, since it then has no views
        // to change.
        fragment.currentTask = null;
        if (fragment.isAdded()) {
            fragment.hideLoading(false);
        }
    }

    /**
     * Stops the pull view's refresh animation, and does nothing if onViewCreated has not yet found
     * the pull view.
     */
    protected final void completeRefresh() {
        if (pullToRefreshView != null) {
            pullToRefreshView.onRefreshComplete();
        }
    }

    protected abstract long getLastUpdateTime();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // An adapter that already exists is reused when the view is created again. gridView must
        // already be set by onViewCreated, which runs before this method in the fragment
        // lifecycle.
        if (adapter == null) {
            adapter = createAdapter();
        }
        gridView.setAdapter(adapter);
        gridView.setCacheColorHint(0);
        gridView.setAddStatesFromChildren(true);
        // setPadding takes pixels, so this adds 20 pixels above and below the grid whatever the
        // screen density.
        gridView.setPadding(0, 20, 0, 20);

        showLoading(false);

        long latestUpdateTime = getLastUpdateTime();
        // The interval is 8 hours in milliseconds, as the times it is compared with.
        long defaultRefreshInterval = 8 * 60 * 60 * 1000L;
        long currentTime = System.currentTimeMillis();
        // A last update time of zero means nothing was stored yet. For example, an update nine
        // hours ago gives a gap of 32,400,000 ms, which is above 28,800,000, so a download starts.
        // An update two hours ago gives 7,200,000, so the loader is used instead.
        boolean isExpired = latestUpdateTime == 0
                || currentTime - latestUpdateTime > defaultRefreshInterval;
        if (isExpired) {// 数据过期了，或者 数据不存在
            startDownload();
            if (debugEnabled)
                Log.e(logTag, "    -----   onActivityCreated ---》  "
                        + "downloadDataFromNetWork    ----  ");
        } else {
            // Prepare the loader. Either re-connect with an existing one,
            // or start a new one.
            getLoaderManager().initLoader(loaderId, null, this);
            if (debugEnabled)
                Log
                        .e(
                                logTag,
                                "    -----   onActivityCreated ---》  "
                                        + "getLoaderManager().initLoader    ----  ");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The id is read before super.onCreate, so it is set before any later lifecycle step uses
        // it.
        loaderId = getLoaderId();
        super.onCreate(savedInstanceState);
        if (debugEnabled)
            Log.e(logTag, "    -----   onCreate  ----  ");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public void onDetach() {
        // Cancelling the download and destroying the loader before super.onDetach stops either one
        // from delivering results to a fragment that no longer has an activity.
        cancelTask();
        getLoaderManager().destroyLoader(loaderId);
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain views with the ids android.R.id.empty, appList and
        // pullToRefreshGrid, of the types these casts expect.
        TextView tv = (TextView) view.findViewById(android.R.id.empty);
        tv.setText(getString(R.string.viewpager_loading));
        gridView = (GridView) view.findViewById(R.id.appList);
        pullToRefreshView = (PullToRefreshGridView) view
                .findViewById(R.id.pullToRefreshGrid);
        pullToRefreshView.setOnRefreshListener(new GridRefreshListener(this));
    }

}
