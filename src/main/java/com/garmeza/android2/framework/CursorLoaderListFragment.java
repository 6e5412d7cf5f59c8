/*
 * Backs a pull-to-refresh list with a cursor from a loader and starts a network refresh when one
 * is due. onCreate reads the loader id, and onActivityCreated builds the adapter and then either
 * starts the loader or goes straight to refreshIfExpired. Each load swaps the cursor into the
 * adapter and shows the list or its empty text, and the first load schedules a RefreshRunnable 300
 * ms later. Requests go through startRequest with CursorLoadListener as the result listener and no
 * response parser, and a clicked row is marked seen through the content resolver.
 */
package com.garmeza.android2.framework;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.AppConfig;
import com.garmeza.android2.RefreshMode;

public abstract class CursorLoaderListFragment extends CampusListFragment
        implements LoaderManager.LoaderCallbacks {

    public ResourceCursorAdapter cursorAdapter;
    public int loaderId;
    private boolean initialLoadDone = false;
    /**
     * Created along with this fragment and returned by getRefreshCallback.
     */
    public ReadResultListener refreshCallback = new CursorLoadListener(this);

    protected abstract Loader createLoader();

    // check if the data we show now is expired or not, if it is
    // expired we should do refresh
    public final void refreshIfExpired() {
        if (!isAdded()) {
            return;
        }
        // The pull view's own setRefreshing started a refresh only when none was under way; the
        // request started below stands in for it, so a refresh still running is left to finish.
        if (refreshMode == ListMode.PULL_TO_REFRESH && pullToRefreshListView.isRefreshing()) {
            return;
        }
        String pageName = getPageName();
        long currentTime = System.currentTimeMillis();
        // The second argument is the preferences mode, and here it takes AppConfig.prefsMode.
        SharedPreferences sp = getActivity().getSharedPreferences(
                "pref_download_time_interval", AppConfig.prefsMode);
        // A page that was never refreshed reads 0. With refreshTimeInterval at 0, the test passes
        // whenever the stored time is not later than now. For example, stored 1,000 and now 5,000
        // give 4,000 >= 0, so a request starts and 5,000 is written back.
        long timeInterval = sp.getLong(pageName, 0);
        long refreshTimeInterval = 0;
        if (currentTime - timeInterval >= refreshTimeInterval) {
            // In pull mode the pull view shows its header animation (PullToRefresh 2.1.1 calls no
            // refresh listener from setRefreshing, so the request is started here as well).
            if (refreshMode == ListMode.PULL_TO_REFRESH) {
                pullToRefreshListView
                        .setRefreshing(pullMode == PullToRefreshBase.Mode.BOTH);
                startRequest(RefreshMode.PULL_DOWN);
            } else {
                startRequest(RefreshMode.PULL_DOWN);
            }
            // The time is stored under the page name after the request starts, so the next call
            // measures from this refresh.
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(pageName, currentTime);
            editor.commit();
        }
    }

    /**
     * Restarts this list's loader, so the cursor is queried again.
     */
    protected void reload() {
        // restartLoader discards the old loader's data and calls onCreateLoader again, which asks
        // createLoader for a new loader under the same loaderId.
        getLoaderManager().restartLoader(loaderId, null, this);
    }

    /**
     * When a subclass returns false, onActivityCreated skips the loader and checks for a refresh
     * at once.
     */
    public boolean useLoader() {
        return true;
    }

    @Override
    public ReadResultListener getRefreshCallback() {
        return refreshCallback;
    }

    @Override
    protected final ReadCallback getResponseParser() {
        return null;
    }

    protected abstract int getLoaderId();

    protected abstract ResourceCursorAdapter createAdapter();

    protected final int modeDefault = 0, modeAppend = 1, modeRefresh = 2;
    private final String logTag = CursorLoaderListFragment.class
            .getSimpleName();
    private final boolean debugEnabled = AppConfig.isDebug;

    /**
     * The default returns null, which makes onListItemClick throw. A subclass whose rows can be
     * clicked must return the row's content URI here.
     */
    protected Uri buildUri(Cursor cursor, long position, long id) {
        return null;
    }

    public void onCursorLoaded(Loader loader, Cursor data) {
        if (isResumed()) {
            setListShown(true);
        } else {
            showListImmediately();
        }
        if (cursorAdapter != null) {
            // swapCursor returns the old cursor without closing it, leaving the loader to manage
            // it. The adapter is set after the swap, so the list reads the new data.
            cursorAdapter.swapCursor(data);
            setListAdapter(cursorAdapter);
        }
        if (debugEnabled)
            Log.e(logTag, "CursorLoaderListFragment --> onLoadFinished, " +
                    "data count:" + (data == null ? 0 : data.getCount()));
        // A null or empty cursor shows the empty text only when the empty view is a TextView.
        // Every other case, including an empty list with a different empty view, takes the else
        // branch and hides the empty view.
        if ((data == null || data.getCount() <= 0)
                && (getListView().getEmptyView() instanceof TextView)) {
            setEmptyText(getEmptyCharSequence());
        } else {
            getListView().getEmptyView().setVisibility(View.GONE);
        }

        // Only the first load after creation posts the RefreshRunnable, 300 ms later, on a Handler
        // of the calling thread. Later reloads find initialLoadDone true and post nothing.
        if (!initialLoadDone) {
            initialLoadDone = true;
            new Handler().postDelayed(new RefreshRunnable(this), 300);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (cursorAdapter != null) {
            Cursor cursor = cursorAdapter.getCursor();
            // List positions count header views, so those are subtracted to reach the cursor row.
            // With one header, position 3 is row 2.
            cursor.moveToPosition(position - l.getHeaderViewsCount());
            Uri uri = buildUri(cursor, position, id);
            if (uri != null) {
                // The row is marked seen by updating its URI, with notify=false appended as a
                // query parameter and seen set to 1.
                Uri modifiedUri = uri
                        .buildUpon()
                        .appendQueryParameter("notify", "false").build();
                ContentValues values = new ContentValues();
                values.put("seen", 1);
                getActivity().getContentResolver().update(modifiedUri, values,
                        null, null);

            } else {
                throw new RuntimeException("pls retrn a valid uri !  ");
            }
        }
    }

    @Override
    public final void onRefreshList(RefreshMode refreshMode) {
        super.onRefreshList(refreshMode);
        startRequest(refreshMode);
    }

    @Override
    protected void startRequest(RefreshMode refreshMode) {
        // A PULL_UP request needs pull mode BOTH and throws otherwise. PULL_DOWN and other modes
        // pass straight to the base class.
        if (!(getPullMode() == PullToRefreshBase.Mode.BOTH)
                && refreshMode == RefreshMode.PULL_UP) {
            throw new RuntimeException(
                    " if you support pull_ip , you must set a PullPushMode: BOTH !!");
        }
        super.startRequest(refreshMode);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(false);
        // A new adapter is created on every call, replacing any earlier one.
        cursorAdapter = createAdapter();
        setListShown(false);
        if (useLoader()) {
            getLoaderManager().initLoader(loaderId, null, this);
        } else {
            // Without a loader, onCursorLoaded never runs to set the flag, so it is set here and
            // the refresh check runs at once.
            initialLoadDone = true;
            refreshIfExpired();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loaderId = getLoaderId();
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return createLoader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loader is destroyed after super.onDestroy, using the id read in onCreate.
        getLoaderManager().destroyLoader(loaderId);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The callbacks interface is raw, so data arrives as Object and is cast. A loader that
        // delivers anything other than a Cursor fails here.
        onCursorLoaded(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        if (AppConfig.isDebug)
            Log.e(logTag, "CursorLoaderListFragment --> onLoaderReset ");
        if (cursorAdapter != null) {
            // Dropping the cursor from the adapter stops the list from reading data the loader is
            // about to release.
            cursorAdapter.swapCursor(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (debugEnabled)
            Log.e(logTag, " no  need refresh , go to  show data  ");
    }

    @Override
    protected ListMode getRefreshMode() {
        return ListMode.PULL_TO_REFRESH;
    }
}
