/*
 * Shows the saved favorites: FavoriteLoader loads them under the SHOU_CANG loader id, and
 * onDataLoaded hands a non-empty list to FavoriteAdapter or clears the list otherwise. Tapping a
 * row opens ArticleDetailWebViewFragment in CampusBaseActivity with the row's URL and URI and logs
 * an Umeng event. The page supplies an image as its empty view and offers no pull mode.
 */
package com.garmeza.android2.job;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.garmeza.android2.framework.ArticleDetailWebViewFragment;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.ListLoaderFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ShouCangListFragment extends ListLoaderFragment {
	@Override
	protected final ListAdapter createAdapter() {
		return new FavoriteAdapter(this, getActivity());
	}

	@Override
	public final String getTitle() {
		return getString(R.string.menu_title_shoucang);
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		final Bundle args = new Bundle();
		// Detail URL and URI come from view tags that the adapter must set on each row.
		args.putString("intent_data_common", (String) v.getTag(R.id.tag_tab1));
		args.putParcelable("intent_uri", (Uri) v.getTag(R.id.tag_tab2));
		final Intent intent = new Intent();
		intent.setClass(getActivity(), CampusBaseActivity.class);
		intent.putExtra("intent_data_for_activity", args);
		intent.putExtra("intent_fragment", ArticleDetailWebViewFragment.class.getName());
		launchIntentSafely(intent);
		// Event names come from the runtime class: here the event is
		// ShouCangListFragment_go_detail with the label ShouCangListFragment_TAB.
		String className = getClass().getSimpleName();
		MobclickAgent.onEvent(getActivity(), className + "_go_detail", className + "_TAB");
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected final void onDataLoaded(Object data) {
		// Null or empty data removes the adapter; any other data must be an ArrayList, or the
		// casts throw ClassCastException.
		if (data == null || ((ArrayList) data).isEmpty()) {
			getListView().setAdapter(null);
		} else {
			((FavoriteAdapter) adapter).setItems((ArrayList) data);
			setListAdapter(adapter);
		}
	}

	@Override
	public Loader onCreateLoader(int id, Bundle args) {
		return new FavoriteLoader(getActivity());
	}

	@Override
	public void onLoaderReset(Loader loader) {
		// The list is cleared only while the fragment's view exists.
		if (getView() != null) {
			getListView().setAdapter(null);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		view.setBackgroundColor(getResources().getColor(R.color.light_grey));
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public final com.handmark.pulltorefresh.library.PullToRefreshBase.Mode getPullMode() {
		// Any call throws, so nothing may ask this fragment for a pull mode.
		throw new RuntimeException("do not call me, i do not need pull push");
	}

	@Override
	protected final View getEmptyView() {
		// The image fills its parent and is drawn centered at its own aspect ratio over a fixed
		// light grey background.
		final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		final ImageView emptyView = new ImageView(getActivity());
		emptyView.setLayoutParams(layoutParams);
		emptyView.setBackgroundColor(Color.parseColor("#e6e6e6"));
		emptyView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		emptyView.setImageResource(R.drawable.shoucangshu);
		return emptyView;
	}

	@Override
	protected final int getLoaderId() {
		return PageType.SHOU_CANG.ordinal();
	}
}
