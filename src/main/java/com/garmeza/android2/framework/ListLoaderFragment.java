/*
 * Base for list fragments whose data comes from a support LoaderManager loader. onCreate fixes the
 * loader id from getLoaderId. onActivityCreated builds the adapter, hides the list and starts or
 * reattaches the loader. onLoadFinished reveals the list before passing the result to
 * onDataLoaded. Subclasses supply the id, the adapter and the data handling.
 */
package com.garmeza.android2.framework;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.garmeza.android2.AppConfig;

public abstract class ListLoaderFragment extends CampusListFragment
        implements LoaderManager.LoaderCallbacks {

    private static final String TAG = ListLoaderFragment.class.getName();

    protected ListAdapter adapter;
    protected int loaderId;

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

    }

    /**
     * Receives each loader result after the list has been made visible.
     */
    protected abstract void onDataLoaded(Object data);

    protected abstract int getLoaderId();

    protected abstract ListAdapter createAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here, so later changes to getLoaderId's result are not seen by this fragment.
        loaderId = getLoaderId();
        
        if (AppConfig.isDebug) {
			Log.e(TAG, "  ListLoaderFragment -----> onCreate ");
		}
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);

        adapter = createAdapter();
        // The list stays hidden until onLoadFinished shows it.
        setListShown(false);

        // initLoader reuses an existing loader with this id, so after a configuration change its
        // cached result is delivered again instead of loading anew.
        getLoaderManager().initLoader(loaderId, null, this);

        if (AppConfig.isDebug) {
			Log.e(TAG, "ListLoaderFragmenton    ActivityCreatedfinish ");
		}
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
    	if (AppConfig.isDebug) {
			Log.e(TAG, "ListLoaderFragmenton     LoadFinishedstart ");
		}

        // setListShown(true) is used only while resumed; otherwise showListImmediately reveals the
        // list.
        if (isResumed()) {
            setListShown(true);
        } else {
            showListImmediately();
        }

        onDataLoaded(data);
    }
}
