/*
 * List fragment showing the items of a single activity, opened from JobActivityBase's click
 * handler. onAttach reads the system_id extra into activityId and loads the read and unread
 * colours. createLoader then selects rows whose activity_first equals that id, newest modify_time
 * first, and ActivityItemRequest refreshes them with the same id. A click recolours the row, marks
 * it read in ActivityItemAdapter and then defers to the base click handling. buildUri builds the
 * server detail URL and opens it in ArticleDetailWebViewFragment.
 */
package com.garmeza.android2.job.huodonging;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.res.Resources;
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.AppConfig;
import com.garmeza.android2.job.R;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.framework.ArticleDetailWebViewFragment;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.CursorLoaderListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;
import com.garmeza.android2.job.db.JobUris;
import com.garmeza.android2.net.BaseRequest;
import com.umeng.analytics.MobclickAgent;

public class JobActivitySecondFragment extends CursorLoaderListFragment {
  /**
   * Indexes into ACTIVITIES_ITEM_COLUMNS, in that array's order; ActivityItemAdapter reads the
   * package-private ones directly.
   */
  int thumbUrlColumn = 0;  // 图片缩略图
  int descColumn = 1;  // 摘要
  private int systemIdColumn = 2;
  private int idColumn = 3;
  int titleColumn = 4;
  @SuppressWarnings("unused")
  private int modifyTimeColumn = 5;
  int seenColumn = 6;
  
  /**
   * The last column, activity_first, is the one createLoader filters on.
   */
  private final static String[] ACTIVITIES_ITEM_COLUMNS = new String[] {
    "thumb_url",
    "desc",
    "system_id",
    "_id",
    "title",
    "modify_time",
    "seen",
    "activity_first"
  };
  
  private static final String SORT_ORDER_TIME_DESC = "modify_time DESC";
  
  /**
   * Set in onAttach from the system_id extra, which JobActivityBase fills from the clicked row's
   * tag; the loader selection and the request's activity parameter both use it.
   */
  String activityId;
  protected int readTextColor;
  protected int unreadTextColor;
  
  public static Uri getContentUri() {
    return JobUris.activitiesSecUri;
  }

  protected static String getListPath() {
    return "activity/listItems.do";
  }

  protected static int getChannelId() {
    return JobType.HUO_DONG_ING.code;
  }

  @Override
  protected final int getLoaderId() {
    return PageType.HUODONGJ_SECOND.ordinal();
  }

  @Override
  protected final Loader createLoader() {
    return new CursorLoader(getActivity(), getContentUri(), ACTIVITIES_ITEM_COLUMNS, "activity_first=?", new String[] {activityId}, SORT_ORDER_TIME_DESC);
  }


  @Override
  protected final BaseRequest buildRequest(RefreshMode mode) {
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return null;
    }
    return new ActivityItemRequest(this, activity, mode);
  }

  @Override
  public final String getTitle() {
    // Falls back to the title_activity_items string when the launcher passed no intent_title.
    return getArguments().getString("intent_title") == null ? getString(R.string.title_activity_items) : getArguments().getString("intent_title");
  }
  
  @Override
  public final PullToRefreshBase.Mode getPullMode() {
    return PullToRefreshBase.Mode.PULL_FROM_START;
  }

  @Override
  public void onAttach(Activity act) {
    super.onAttach(act);
    Resources res = act.getResources();
    readTextColor = res.getColor(R.color.color_item_seen);
    unreadTextColor = res.getColor(R.color.color_item_unseen);
    // createLoader and buildRequest both read activityId, so it must be set here before either
    // runs.
    activityId = act.getIntent().getStringExtra("system_id");
  }

  @Override
  public final void onListItemClick(ListView parent, View view, int position, long id) {
    ((TextView)view.findViewById(R.id.desc)).setTextColor(readTextColor);
    ((TextView)view.findViewById(R.id.title)).setTextColor(readTextColor);
    // The tag is the cursor position set in ActivityItemAdapter.bindView, so no header offset is
    // needed, unlike the list position.
    int p = (Integer)view.getTag();
    ((ActivityItemAdapter)cursorAdapter).markRead(p);
    super.onListItemClick(parent, view, position, id);
  }

  @Override
  protected final Uri buildUri(Cursor cursor, long position, long id) {
    final Bundle args = new Bundle();
    StringBuilder b = new StringBuilder();
    // For example, a row with system_id 42 gives a URL with the campus code, the start page and
    // the channel code, ending in &id=42.
    b.append(AppConfig.serverUrl)
      .append("activity/get.do?")
      .append("c=").append(AppConfig.campusCode)
      .append("&d=").append(AppConfig.startPage)
      .append("&ch=").append(JobType.HUO_DONG_ING.code)
      .append("&id=").append(cursor.getInt(systemIdColumn));
    args.putString("intent_data_common", b.toString());
    // The local row URI uses the _id column, not the server id in the URL; it is passed on as
    // intent_uri and is also the return value.
    final Uri uri = ContentUris.withAppendedId(getContentUri(), cursor.getInt(idColumn));
    args.putString("intent_title", cursor.getString(titleColumn));
    args.putParcelable("intent_uri", uri);
    final Intent intent = new Intent();
    intent.setClass(getActivity(), CampusBaseActivity.class);
    intent.putExtra("intent_data_for_activity", args);
    intent.putExtra("intent_fragment", ArticleDetailWebViewFragment.class.getName());
    launchIntentSafely(intent);
    
    String viewName = this.getClass().getSimpleName();
    // The event name comes from the runtime class: here it is JobActivitySecondFragment_go_detail
    // with the label JobActivitySecondFragment_TAB, and a subclass would log under its own name.
    MobclickAgent.onEvent(getActivity(), viewName + "_go_detail", viewName + "_TAB");
    
    return uri;
 }

  @Override
  protected final ResourceCursorAdapter createAdapter() {
    return new ActivityItemAdapter(this, getActivity());
  }

}
