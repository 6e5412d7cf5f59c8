/*
 * A list fragment built on HttpRequestFragment. It creates its own view, with a progress frame and
 * a list frame stacked in one FrameLayout, and switches between them by visibility. ensureListView
 * binds those views lazily once the content view exists, and an adapter set before that point is
 * held in listAdapter and applied then. The progress frame shows until the first adapter arrives;
 * setting that adapter reveals the list, animated only if the view is attached to a window.
 * onDestroyView drops every view reference so the next view is bound afresh, and onPause saves the
 * scroll position.
 */
package com.garmeza.android2.framework;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garmeza.android2.job.R;

public class CampusBaseListFragment extends HttpRequestFragment {
    // internal view ids: 0x00ff0001 empty text, 0x00ff0002 progress container, 0x00ff0003 list container

    final private Handler handler = new Handler();

    /**
     * Posted each time ensureListView binds a view, and removed in onDestroyView, so a pending run
     * is dropped when the view goes away.
     */
    final private Runnable showContentRunnable = new FocusListRunnable(this);

    View progressContainer;
    View listContainer;
    TextView emptyText;
    /**
     * Empty-list text kept across views; a non-null value also means emptyText has already been
     * registered as the list's empty view.
     */
    CharSequence emptyMessage;
    ListAdapter listAdapter;
    ListView listView;
    View emptyView;

    /**
     * True while the list frame, not the progress frame, is visible; setListShown compares against
     * it to skip changes that would do nothing.
     */
    boolean listShown;

    private AdapterView.OnItemClickListener itemClickListener = null;

    /**
     * Binds listView and its companion views from the current content view. It returns at once
     * when already bound, which makes the call at the start of setListShown harmless.
     */
    private void ensureListView() {
        if (listView != null) {
            return;
        }
        View root = getView();
        if (root == null) {
            // Calling this before the content view exists, for example before onViewCreated, fails
            // here.
            throw new IllegalStateException("Content view not yet created");
        }
        // A bare ListView root has no progress or empty frames, so those fields stay null and
        // setListShown and setEmptyText then throw.
        if (root instanceof ListView) {
            listView = (ListView) root;
        } else {
            emptyText = (TextView) root
                    .findViewById(0x00ff0001);
            // Without the internal empty TextView, a view with id android.R.id.empty is used as
            // the empty view instead.
            if (emptyText == null) {
                emptyView = root.findViewById(android.R.id.empty);
            } else {
                // Hidden here; the list shows it again only after it is registered as the list's
                // empty view.
                emptyText.setVisibility(View.GONE);
            }
            progressContainer = root
                    .findViewById(0x00ff0002);
            listContainer = root
                    .findViewById(0x00ff0003);
            View rawListView = root.findViewById(android.R.id.list);
            if (!(rawListView instanceof ListView)) {
                if (rawListView == null) {
                    throw new RuntimeException(
                            "Your content must have a ListView whose id attribute is "
                                    + "'android.R.id.list'");
                }
                throw new RuntimeException(
                        "Content has view with id attribute 'android.R.id.list' "
                                + "that is not a ListView class");
            }
            listView = (ListView) rawListView;
            // A custom empty view takes precedence over a stored empty message.
            if (emptyView != null) {
                listView.setEmptyView(emptyView);
            } else if (emptyMessage != null) {
                emptyText.setText(emptyMessage);
                listView.setEmptyView(emptyText);
            }
        }
        // Starts as shown so that setListShown(false, false) below really switches to the progress
        // frame instead of returning early.
        listShown = true;
        itemClickListener = new CampusListItemClickListener(this);
        listView.setOnItemClickListener(itemClickListener);
        if (listAdapter != null) {
            // listAdapter is cleared before the adapter is set again, so setListAdapter treats it
            // as the first adapter.
            ListAdapter adapter = listAdapter;
            listAdapter = null;
            setListAdapter(adapter);
        } else {
            // We are starting without an adapter, so assume we won't
            // have our data right away and start with the progress indicator.
            if (progressContainer != null) {
                setListShown(false, false);
            }
        }
        handler.post(showContentRunnable);
    }

    private void setListShown(boolean shown, boolean animate) {
        // Binding first means the containers are found even when this is the first call to touch
        // the list.
        ensureListView();
        if (progressContainer == null) {
            throw new IllegalStateException(
                    "Can't be used with a custom content view");
        }
        // Returns early when the list is already in the requested state, so no animation is
        // replayed.
        if (listShown == shown) {
            return;
        }
        listShown = shown;
        if (shown) {
            // Showing cross-fades the progress frame out and the list frame in; without animation,
            // any running animation is cleared so the swap happens at once.
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
                listContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
            } else {
                progressContainer.clearAnimation();
                listContainer.clearAnimation();
            }
            progressContainer.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
                listContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
            } else {
                progressContainer.clearAnimation();
                listContainer.clearAnimation();
            }
            progressContainer.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        FragmentActivity context = getActivity();
        FrameLayout root = new FrameLayout(context);

        // The progress frame fills the root and takes the internal id that ensureListView looks
        // up.
        View pframe = getActivity().getLayoutInflater().inflate(
                R.layout.layout_progress_bar, root, false);
        pframe.setId(0x00ff0002);
        String pText = getString(R.string.list_loading);
        // An empty loading string hides the label, and INVISIBLE keeps its space in the layout.
        if (TextUtils.isEmpty(pText)) {
            pframe.findViewById(R.id.progress_text).setVisibility(View.INVISIBLE);
        } else {
            TextView v = (TextView) pframe.findViewById(R.id.progress_text);
            v.setText(pText);
            v.setVisibility(View.VISIBLE);
        }

        root.addView(pframe, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The list frame holds the centred empty TextView with the ListView on top; it and the
        // progress frame both fill the root and overlap, so visibility alone decides which is
        // seen.
        FrameLayout lframe = new FrameLayout(context);
        lframe.setId(0x00ff0003);
        TextView tv = new TextView(getActivity());
        tv.setId(0x00ff0001);
        tv.setGravity(Gravity.CENTER);
        lframe.addView(tv, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        ListView lv = new ListView(getActivity());
        lv.setId(android.R.id.list);
        lv.setDrawSelectorOnTop(false);
        lframe.addView(lv, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(lframe, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ensureListView();
    }

    public final void setListAdapter(ListAdapter adapter) {
        // Records whether an adapter existed before, so only the first adapter reveals the list.
        boolean hadAdapter = listAdapter != null;
        listAdapter = adapter;
        // Without a bound list the adapter is only stored; ensureListView applies it later.
        if (listView != null) {
            listView.setAdapter(adapter);
            if (!listShown && !hadAdapter) {
                // Animates only when the view is attached to a window, judged by a non-null window
                // token.
                setListShown(true, getView().getWindowToken() != null);
            }
        }
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    /**
     * Detach from list view.
     */
    @Override
    public void onDestroyView() {
        // The pending runnable is removed so it cannot run against the views being destroyed.
        handler.removeCallbacks(showContentRunnable);
        // Clearing listView makes the next ensureListView bind the new view instead of returning
        // early.
        listView = null;
        listShown = false;

        listContainer = null;
        progressContainer = null;
        emptyView = null;
        emptyText = null;
        super.onDestroyView();
    }

    /**
     * Get the activity's list view widget.
     */
    public final ListView getListView() {
        ensureListView();
        return listView;
    }

    /**
     * Get the ListAdapter associated with this activity's ListView.
     */
    public final ListAdapter getListAdapter() {
        return listAdapter;
    }

    /**
     * Control whether the list is being displayed. While it is hidden, the
     * progress indicator is shown instead. The change is animated.
     *
     * @param shown If true, the list view is shown; if false, the progress
     *              indicator.
     */
    public final void setListShown(boolean shown) {
        setListShown(shown, true);
    }

    /**
     * Shows the list at once, without animation.
     */
    public final void showListImmediately() {
        setListShown(true, false);
    }

    /**
     * Set the message that is displayed to the user when the list is empty.
     * This can only be used with the default content view.
     */
    public final void setEmptyText(CharSequence text) {
        // Needs the built-in empty TextView; a bare ListView root has none, and the call throws.
        ensureListView();
        if (emptyText == null) {
            throw new IllegalStateException(
                    "Can't be used with a custom content view");
        }
        emptyText.setText(text);
        // Only the first message registers emptyText as the empty view; later calls just change
        // its text.
        if (emptyMessage == null) {
            listView.setEmptyView(emptyText);
        }
        emptyMessage = text;
    }

    /**
     * Stay -1 until the first save; the scroll position is the first visible position, and the
     * offset is the top pixel of that row.
     */
    private int savedPosition = -1;
    private int savedOffset = -1;

    protected final void saveScrollPosition() {
        // Reset to 0 so that an empty list, with no child at index 0, saves offset 0. For example,
        // if item 12 is first visible and scrolled 30 px above the top, this saves 12 and -30.
        savedPosition = 0;
        savedOffset = 0;
        ListView list = getListView();
        savedPosition = list.getFirstVisiblePosition();
        View subView = list.getChildAt(0);
        if (subView != null)
            savedOffset = subView.getTop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so the saved values follow the latest scroll.
        saveScrollPosition();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Below Honeycomb the view gets an explicit white background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            getView().setBackgroundColor(Color.parseColor("#ffffff"));
        }

        ListView listView = getListView();
        // A cache colour hint of 0, meaning transparent, keeps the list from filling a solid
        // colour behind rows while it scrolls.
        listView.setCacheColorHint(0);
        int padding = getResources().getDimensionPixelOffset(R.dimen.common_outer_margin_content);
        // Padding is applied to the left, top and right only; the bottom gets none.
        listView.setPadding(padding, padding, padding, 0);
        // A transparent divider with a set height leaves an empty gap between rows.
        listView.setDivider(getActivity().getResources().getDrawable(R.drawable.transparent_background));
        listView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.common_list_divder_hight));
    }

}
