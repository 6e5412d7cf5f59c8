/*
 * Shows link rows under three collapsible tabs that share one pull-to-refresh list. onCreateView
 * takes the base fragment's list out of its parent, stacks three tabs and the list in a vertical
 * container, and puts that container where the list was. A tab click records the tab's type, moves
 * the list directly under that tab and restarts the loader filtered by that type. Clicking the
 * open tab again hides or shows the list. A tapped row opens its website in an external browser,
 * and refreshAdapterItem tells the adapter to grey that row.
 */
package com.garmeza.android2.job.xinxi;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.garmeza.android2.job.R;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.c.ToastUtil;
import com.garmeza.android2.framework.CommonArticleListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;
import com.garmeza.android2.job.db.JobUris;
import com.garmeza.android2.net.BaseRequest;

public class JobChangYongLianJie extends CommonArticleListFragment implements
		View.OnClickListener {
	/**
	 * The adapter picks a row icon by position modulo this array's length.
	 */
	final int[] iconResIds = { R.drawable.bu_kun_icon_big_1,
			R.drawable.bu_kun_icon_big_2, R.drawable.bu_kun_icon_big_3,
			R.drawable.bu_kun_icon_big_4, R.drawable.bu_kun_icon_big_5 };
	/**
	 * Indexed by tab type 0 to 2, like TAB_LABELS; any other type makes createTabView throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final int[] TAB_BACKGROUNDS = { R.drawable.tabs_1_bg,
			R.drawable.tabs_2_bg, R.drawable.tabs_3_bg };
	private static final int[] TAB_LABELS = { R.string.job_lp_zpjz,
			R.string.job_lp_hygc, R.string.job_lp_xzfd };

	/**
	 * These positions follow the projection order in createLoader; the adapter reads title,
	 * website and seen through them.
	 */
	private int idColumn = 0;
	private int systemIdColumn = 1;
	int titleColumn = 2;
	int urlColumn = 3;
	int seenColumn = 4;

	private LayoutInflater inflater;
	private TextView selectedTab = null;
	private PullToRefreshListView sharedListView;
	/**
	 * Tab type used as the type=? filter in createLoader; each tab click sets it before the loader
	 * restarts.
	 */
	private int selectedType = 0;
	private LinearLayout tabContainer;

	/**
	 * Each tab keeps its existing left drawable, shows the collapsed (down) arrow on the right,
	 * and stores its type as the tag that onClick reads back.
	 */
	private TextView createTabView(ViewGroup container, int type) {
		TextView tab = (TextView) inflater.inflate(
				R.layout.common_job_channel_tab, container, false);

		Drawable dw = getResources().getDrawable(R.drawable.jhzxtab_nav_down);
		tab.setCompoundDrawablesWithIntrinsicBounds(
				tab.getCompoundDrawables()[0], null, dw, null);
		tab.setBackgroundResource(TAB_BACKGROUNDS[type]);
		tab.setText(TAB_LABELS[type]);
		tab.setTag(Integer.valueOf(type));
		return tab;
	}

	@Override
	protected final Loader createLoader() {
		return new CursorLoader(getActivity(), JobUris.changyonglianjieUri,
				new String[] { BaseColumns._ID,
						"system_id",
						"title",
						"website",
						"seen" }, "type=?",
				new String[] { String.valueOf(selectedType) },
				"modify_time DESC");
	}

	@Override
	protected final String getDetailPath() {
		
		// 这里不需要实现，由于获取文章界面的时候，我们直接用外部浏览器打开的,所以，不需要这个URL
		return "/recruitfair/getinfo.do";
	}

	@Override
	protected final String getListPath() {

		return "/recruitfair/listinfo.do";
	}

	@Override
	public final Uri getContentUri() {

		return JobUris.changyonglianjieUri;
	}

	@Override
	protected final int getChannelId() {
		
		return JobType.CHANG_YONG_LIAN_JIE.code;
	}

	@Override
	protected final int getLoaderId() {

		return PageType.CHANGYONGLIANJIE.ordinal();
	}

	/**
	 * Opens the row's website externally; any Exception or Error from the launch, such as having
	 * no browser, shows a toast instead. The local row URI is returned either way.
	 */
	@Override
	protected final Uri buildUri(Cursor cursor, long position, long id) {
		String url = cursor.getString(urlColumn);
		Uri webpage = Uri.parse(url);
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
			startActivity(intent);
		} catch (Exception e) {
			ToastUtil.showResourceToast(getActivity(),
					R.string.no_valid_browser_tip, Toast.LENGTH_LONG);

		} catch (Error error) {
			ToastUtil.showResourceToast(getActivity(),
					R.string.no_valid_browser_tip, Toast.LENGTH_LONG);

		}
		return ContentUris.withAppendedId(JobUris.changyonglianjieUri,
				cursor.getInt(idColumn));
	}

	@Override
	protected final void refreshAdapterItem(int position) {

		((ChangYongLianJieAdapter) cursorAdapter).markRead(position);
	}

	@Override
	protected final BaseRequest buildRequest(RefreshMode refreshMode) {
		// No request is built while detached, because the request needs a context.
		if (getActivity() == null) {
			return null;
		}
		return new ChangYongLianJieListLoader(
				this, getActivity(), refreshMode);
	}

	@Override
	protected final void startRequest(RefreshMode refreshMode) {

		super.startRequest(refreshMode);
	}

	@Override
	public void onClick(View v) {
		// The tag is the type stored by createTabView, and it must be set before the loader
		// restarts because createLoader reads it.
		selectedType = (Integer) v.getTag();

		// Switching to another tab empties the list, turns the old tab's arrow down and this tab's
		// arrow up, and moves the shared list to just below this tab.
		if (v != selectedTab) {
			if (cursorAdapter != null) {
				cursorAdapter.changeCursor(null);
			}
			if (selectedTab != null) {
				// The tab that was open before shows the collapsed arrow again.
				selectedTab.setCompoundDrawablesWithIntrinsicBounds(selectedTab.getCompoundDrawables()[0], null,
						getResources().getDrawable(R.drawable.jhzxtab_nav_down), null);
			}
			TextView tab = (TextView) v;
			Drawable dw = getResources().getDrawable(R.drawable.jhzxtab_nav_up);
			tab.setCompoundDrawablesWithIntrinsicBounds(
					tab.getCompoundDrawables()[0], null, dw, null);

			selectedTab = (TextView) v;
			// The list is removed first because a view can have only one parent, and indexes are
			// taken after the removal. For example, tabs sit at 0, 1 and 2, so clicking the middle
			// tab puts the list at index 2.
			tabContainer.removeView(sharedListView);

			int index = tabContainer.indexOfChild(v);
			tabContainer.addView(sharedListView, index + 1);
			sharedListView.setVisibility(View.VISIBLE);

			// 由于选择的 频道发生了变化，所以，我们需要重新配置频道数据
			getLoaderManager().restartLoader(loaderId, null, this);
			refreshIfExpired();
		} else {

			// hidden is true when the list is visible now, meaning this click hides it; the arrow
			// then turns down, and otherwise up.
			boolean hidden = sharedListView.getVisibility() == View.VISIBLE;
			sharedListView.setVisibility(hidden ? View.GONE : View.VISIBLE);

			if (hidden) {
				// 隐藏数据
				sharedListView.setVisibility(View.GONE);
			} else {
				// 显示数据
				sharedListView.setVisibility(View.VISIBLE);
			}

			if (selectedTab != null) {
				Drawable dw = selectedTab.getCompoundDrawables()[0];
				selectedTab.setCompoundDrawablesWithIntrinsicBounds(dw, null,
						hidden ? getResources().getDrawable(
								R.drawable.jhzxtab_nav_down) : getResources()
								.getDrawable(R.drawable.jhzxtab_nav_up), null);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.inflater = getActivity().getLayoutInflater();
		View root = super.onCreateView(inflater, container,
				savedInstanceState);
		// The base view's list becomes the shared list that moves between tabs, and its layout
		// params are reused for the container.
		sharedListView = pullToRefreshListView;
		ViewGroup.LayoutParams layoutParams = sharedListView.getLayoutParams();
		ViewGroup parent = (ViewGroup) pullToRefreshListView.getParent();
		parent.removeView(pullToRefreshListView);

		tabContainer = new LinearLayout(getActivity());
		tabContainer.setOrientation(LinearLayout.VERTICAL);
		TextView tab1 = createTabView(container, 0);
		tab1.setOnClickListener(this);
		tabContainer.addView(tab1);
		TextView tab2 = createTabView(container, 1);
		tab2.setOnClickListener(this);
		tabContainer.addView(tab2);
		TextView tab3 = createTabView(container, 2);
		tab3.setOnClickListener(this);
		tabContainer.addView(tab3);
		// The list stays hidden until a tab opens; height 0 with weight 1 lets it fill the space
		// the tabs leave.
		sharedListView.setVisibility(View.GONE);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
		tabContainer.addView(sharedListView, lp);

		parent.addView(tabContainer, layoutParams);

		return root;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// changeCursor closes the old cursor, so the adapter drops it when the fragment goes away.
		if (cursorAdapter != null) {
			cursorAdapter.changeCursor(null);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A resume with no tab of this view open yet selects the first tab, which restarts its
		// loader; later resumes keep the tab the user left open or closed.
		View firstTab = tabContainer.getChildAt(0);
		// indexOfChild returns -1 for a null tab or one from an earlier view, which covers both
		// the first resume and a recreated view.
		if (firstTab != null && tabContainer.indexOfChild(selectedTab) < 0) {
			firstTab.performClick();

		}
	}

	public final boolean isPullEnabled() {

		// No load-more from the end of the list, in line with the loader's range methods, which
		// throw.
		return false;
	}

	@Override
	public final PullToRefreshBase.Mode getPullMode() {

		return PullToRefreshBase.Mode.PULL_FROM_START;
	}

	@Override
	protected final ResourceCursorAdapter createAdapter() {

		return new ChangYongLianJieAdapter(this, getActivity());
	}

}
