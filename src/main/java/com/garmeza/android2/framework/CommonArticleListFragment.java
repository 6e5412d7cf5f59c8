/*
 * Article list backed by a CursorLoader on getContentUri(), filtered to the subclass's channel and
 * sorted newest first. The column index fields follow the projection order in createLoader, so the
 * two must change together. Tapping a row colors its title, and its count view if present, with
 * selectedColor and marks the adapter item read. buildUri opens ArticleDetailWebViewFragment in
 * CampusBaseActivity with a detail URL, the row title and the row URI, and logs an analytics
 * event.
 */
package com.garmeza.android2.framework;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.R;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.job.db.JobUris;
import com.garmeza.android2.net.BaseRequest;
import com.umeng.analytics.MobclickAgent;

public abstract class CommonArticleListFragment extends CursorLoaderListFragment {
    /**
     * Indexes into the createLoader projection: thumb_url 0, desc 1, system_id 2, _id 3, title 4,
     * create_time 5, seen 6.
     */
    int thumbUrlColumn = 0;
    int descColumn = 1;
    private int systemIdColumn = 2;
    private int idColumn = 3;
    int titleColumn = 4;
    private int createTimeColumn = 5;
    int seenColumn = 6;
    public int selectedColor;
    public int normalColor;

    protected boolean isSeenTrackingEnabled() {
        return false;
    }

    @Override
    protected Loader createLoader() {
        // The selection argument is the channel id as a string; for example, channel 3 gives
        // channelId=3.
        CursorLoader loader = new CursorLoader(getActivity(), getContentUri(),
                new String[]{"thumb_url", "desc", "system_id", "_id",
                        "title", "create_time", "seen"},
                "channelId=?", new String[]{getChannelId() + ""}, "create_time DESC");
        return loader;
    }

    protected String getDetailPath() {
        return "message/get.do";
    }

    protected String getListPath() {
        return "message/list.do";
    }

    public Uri getContentUri() {
        return JobUris.articlesUri;
    }

    protected abstract int getChannelId();

    @Override
    protected Uri buildUri(Cursor cursor, long articleId, long systemId) {
        Bundle bundle = new Bundle();
        // For example, with the default detail path, channel 3 and system_id 105, the URL ends in
        // message/get.do?c=<campusCode>&d=<startPage>&ch=3&id=105.
        String detailUrl = AppConfig.serverUrl + getDetailPath() + "?c=" + AppConfig.campusCode + "&d="
                + AppConfig.startPage + "&ch=" + getChannelId() + "&id=" + cursor.getInt(systemIdColumn);
        bundle.putString("intent_data_common", detailUrl);
        bundle.putString("intent_title", cursor.getString(titleColumn));
        // The row URI is the content URI with the row's local _id appended, not its system_id.
        Uri uri = ContentUris.withAppendedId(getContentUri(), cursor.getInt(idColumn));
        bundle.putParcelable("intent_uri", uri);
        Intent intent = new Intent();
        intent.setClass(getActivity(), CampusBaseActivity.class);
        intent.putExtra("intent_data_for_activity", bundle);
        intent.putExtra("intent_fragment", ArticleDetailWebViewFragment.class.getName());
        launchIntentSafely(intent);
        String mainEvent = getClass().getSimpleName();
        MobclickAgent.onEvent(getActivity(),mainEvent+"_go_detail",mainEvent+"_TAB");
        return uri;
    }

    protected void refreshAdapterItem(int position) {
        ((ArticleListAdapter) cursorAdapter).markRead(position);
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        View child = v.findViewById(R.id.item_count);
        if (child != null) {
            ((TextView) child).setTextColor(selectedColor);
        }
        ((TextView) v.findViewById(R.id.title)).setTextColor(selectedColor);
        // Each row view must carry an Integer position tag; a missing tag throws when it is
        // unboxed.
        int pos = (Integer) v.getTag();
        refreshAdapterItem(pos);
        super.onListItemClick(l, v, position, id);
    }

    @Override
    protected BaseRequest buildRequest(RefreshMode mode) {
        FragmentActivity activity = getActivity();
        // Returns null while the fragment is detached, so no request is built.
        return (activity == null) ? null : new ArticleListRequest(this, activity, mode);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both colors are resolved once, at attach time, for use when a row is clicked.
        selectedColor = activity.getResources().getColor(R.color.selected_item_color);
        normalColor = activity.getResources().getColor(R.color.normal_item_color);
    }

    @Override
    protected ResourceCursorAdapter createAdapter() {
        return new ArticleListAdapter(this,getActivity());
    }
}
