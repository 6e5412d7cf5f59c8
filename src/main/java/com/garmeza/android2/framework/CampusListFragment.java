/*
 * List fragment base that chooses a list mode and optional network objects in onCreate, then
 * reshapes the inflated list layout in onCreateView. In PULL_TO_REFRESH mode the plain
 * android.R.id.list view is removed from its FrameLayout and a PullToRefreshListView with a
 * CampusListRefreshListener takes its place; in NORMAL mode the original list stays. In both
 * modes, optional header and footer views from createHeaderView and createFooterView are placed
 * above and below the list's frame in a vertical LinearLayout, and createListHeaderView adds a
 * non-selectable header row inside the list. onViewCreated styles or replaces the empty view
 * before the superclass sees it.
 */
package com.garmeza.android2.framework;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.garmeza.android2.job.R;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.job.NetworkManager;
import com.garmeza.android2.job.rili.CalendarLocale;

import java.text.SimpleDateFormat;

public abstract class CampusListFragment extends CampusBaseListFragment implements HsyFragment {
    /**
     * Set in onCreate from NetworkManager only when usesNetworkManager() returns true; otherwise
     * it stays null, as does requestQueue.
     */
    public com.android.volley.toolbox.ImageLoader imageLoader;
    public com.android.volley.RequestQueue requestQueue;
    protected PullToRefreshListView pullToRefreshListView = null;
    /**
     * Set to true by onRefreshList.
     */
    protected boolean refreshRequested;
    /**
     * Cached from getRefreshMode() in onCreate; onRefreshComplete and onRefreshList throw unless
     * it is PULL_TO_REFRESH.
     */
    protected ListMode refreshMode;
    /**
     * Only BOTH or PULL_FROM_START is accepted, and onCreate throws for any other mode.
     */
    protected com.handmark.pulltorefresh.library.PullToRefreshBase.Mode pullMode;
    private boolean networkManagerUsed;
    /**
     * Created only in pull-to-refresh mode and null otherwise.
     */
    SimpleDateFormat dateFormat = null;

    public boolean usesNetworkManager() {
        return true;
    }

    protected View createHeaderView() {
        return null;
    }

    protected View createFooterView() {
        return null;
    }

    /**
     * Consulted only when getRefreshMode() returns PULL_TO_REFRESH, but every concrete subclass
     * must still implement it.
     */
    public abstract com.handmark.pulltorefresh.library.PullToRefreshBase.Mode getPullMode();

    protected View createListHeaderView() {
        return null;
    }

    /**
     * Ends the pull-to-refresh animation. Calling it in NORMAL mode throws, and before
     * onCreateView it does nothing because the pull view is still null.
     */
    protected final void onRefreshComplete() {
        if (refreshMode == ListMode.PULL_TO_REFRESH) {
            if (pullToRefreshListView != null) {
                pullToRefreshListView.onRefreshComplete();
            }
        } else {
            throw new RuntimeException("   if you do not need function:PullToRefresh, do not call onRefreshComplete()  ");
        }

    }

    protected void onRefreshList(RefreshMode mode) {
        if (refreshMode != ListMode.PULL_TO_REFRESH) {
            throw new RuntimeException("   if you do not need function:PullToRefresh, do not call onRefreshList() ");
        }
        refreshRequested = true;
    }

    /**
     * Defaults to NORMAL; override it to return PULL_TO_REFRESH to get the pull-to-refresh list.
     */
    protected ListMode getRefreshMode() {
        return ListMode.NORMAL;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode is read once here, so getRefreshMode should return a fixed value; onCreateView
        // branches on this cached copy.
        refreshMode = getRefreshMode();
        networkManagerUsed = usesNetworkManager();
        if (refreshMode == ListMode.PULL_TO_REFRESH) {
            pullMode = getPullMode();
            if (pullMode != com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.BOTH
                    && pullMode != com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.PULL_FROM_START) {
                // For example, PULL_FROM_END on its own is rejected here.
                throw new RuntimeException("  we only support pull and down , or  down mode ");
            }
        }
        if (networkManagerUsed) {
            NetworkManager manager = NetworkManager.getInstance();
            requestQueue = manager.getRequestQueue();
            imageLoader = manager.getImageLoader();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view must contain a ListView with the id android.R.id.list whose parent
        // is a FrameLayout; the casts below fail otherwise.
        ViewGroup contentView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        LinearLayout outerLayout = new LinearLayout(this.getActivity());
        outerLayout.setOrientation(LinearLayout.VERTICAL);
        View headerView = createHeaderView();
        View footerView = createFooterView();
        if (refreshMode == ListMode.PULL_TO_REFRESH) {
            // The "HH" pattern is a 24-hour clock, so 14:05 shows as 14:05.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", CalendarLocale.getLocale());
            FragmentActivity activity = getActivity();
            // The pull view is created in BOTH mode with the FLIP loading animation.
            pullToRefreshListView = new PullToRefreshListView(activity, com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.BOTH,
                    com.handmark.pulltorefresh.library.PullToRefreshBase.AnimationStyle.FLIP);
            // pullToRefreshListView.q(); r(): obfuscated no-arg calls; PullToRefresh 2.1.1 has no public
            // no-arg member that fits a call right after construction, so they are left out.
            ListView innerListView = (ListView) contentView.findViewById(android.R.id.list);
            FrameLayout parentView = (FrameLayout) innerListView.getParent();
            // The plain list is swapped out, and the pull view fills the same frame in its place.
            parentView.removeView(innerListView);
            parentView.addView(pullToRefreshListView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (headerView != null || footerView != null) {
                // The frame's layout params are saved so the new LinearLayout takes the frame's
                // exact slot in the outer parent.
                ViewGroup.LayoutParams params = parentView.getLayoutParams();
                ViewGroup outerParent = (ViewGroup) parentView.getParent();
                outerParent.removeView(parentView);
                if (headerView != null) {
                    outerLayout.addView(headerView);
                }
                // A height of 0 with weight 1 gives the list frame all the height left after the
                // header and footer.
                LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
                outerLayout.addView(parentView, listParams);
                if (footerView != null) {
                    outerLayout.addView(footerView);
                }
                outerParent.addView(outerLayout, params);
            }

            View headerInListView = createListHeaderView();
            if (headerInListView != null) {
                // The header row is added to the inner ListView with no data and as not
                // selectable.
                pullToRefreshListView.getRefreshableView().addHeaderView(headerInListView, null, false);
            }
            pullToRefreshListView.setOnRefreshListener(new CampusListRefreshListener(this));
        } else {
            // This is the same header and footer wrapping as in the pull branch, around the
            // untouched list frame.
            if (headerView != null || footerView != null) {
                ListView innerListView = (ListView) contentView.findViewById(android.R.id.list);
                FrameLayout parentView = (FrameLayout) innerListView.getParent();
                ViewGroup.LayoutParams params = parentView.getLayoutParams();
                ViewGroup outerParent = (ViewGroup) parentView.getParent();
                outerParent.removeView(parentView);
                if (headerView != null) {
                    outerLayout.addView(headerView);
                }
                LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
                outerLayout.addView(parentView, listParams);
                if (footerView != null) {
                    outerLayout.addView(footerView);
                }
                outerParent.addView(outerLayout, params);
            }
            ListView innerListView = (ListView) contentView.findViewById(android.R.id.list);
            View headerInListView = createListHeaderView();
            if (headerInListView != null) {
                innerListView.addHeaderView(headerInListView, null, false);
            }
        }
        // Any wrapper was inserted inside this view, so the same root is returned in both modes.
        return contentView;
    }

    protected String getEmptyText() {
        return getString(R.string.no_content);
    }

    protected CharSequence getEmptyCharSequence() {
        return getString(R.string.no_content);
    }

    protected View getEmptyView() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A TextView with the numeric id 0x00ff0001 is looked up first, and android.R.id.empty is
        // used only when that is absent.
        TextView emptyTextview = (TextView) view.findViewById(0x00ff0001);
        if (emptyTextview == null) {
            emptyTextview = (TextView) view.findViewById(android.R.id.empty);
        }
        View emptyView = getEmptyView();
        if (emptyView == null) {//缺省的空提示信息
            if (emptyTextview != null) {
                emptyTextview.setFocusable(false);
                emptyTextview.setEnabled(false);
                emptyTextview.setGravity(Gravity.CENTER);
                emptyTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_empty_text_size));
                String text = getEmptyText();
                // The text goes through the base class's setEmptyText, and then the TextView is
                // set to GONE.
                setEmptyText(text);

                emptyTextview.setVisibility(View.GONE);
            }
        } else {
            // A custom empty view takes the TextView's index, its layout params and the
            // android.R.id.empty id, so lookups by that id find the custom view.
            if (emptyTextview != null) {
                ViewGroup.LayoutParams emptyTextViewLayoutParams = emptyTextview.getLayoutParams();
                ViewGroup parent = (ViewGroup) emptyTextview.getParent();
                int index = parent.indexOfChild(emptyTextview);
                parent.removeView(emptyTextview);
                emptyView.setId(android.R.id.empty);
                parent.addView(emptyView, index, emptyTextViewLayoutParams);
            }
        }
        // The superclass runs last, so it sees the styled or replaced empty view.
        super.onViewCreated(view, savedInstanceState);
    }
}
