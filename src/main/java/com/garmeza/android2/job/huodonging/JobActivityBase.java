/*
 * Abstract list fragment for activities, shared by subclasses that differ only in loader id and in
 * the integer returned by getType. It loads rows of that type from JobUris.activitiesUri, newest
 * create_time first, shows them through JobActivityAdapter and refreshes them with
 * JobActivityRequest. A click opens CampusBaseActivity hosting JobActivitySecondFragment and
 * passes the row's title, system_id and type, so that fragment can list the chosen activity's
 * items.
 */
package com.garmeza.android2.job.huodonging;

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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.job.R;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.CursorLoaderListFragment;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.db.JobUris;
import com.garmeza.android2.net.BaseRequest;

public abstract class JobActivityBase extends CursorLoaderListFragment {
  /**
   * Column indexes into ACTIVITIES_COLUMNS; the adapter and request read the package-private ones
   * directly.
   */
  private int idColumn = 0;
  int titleColumn = 1;
  private int createTimeColumn = 2;
  private int placeColumn = 3;
  private int venueColumn = 4;
  int descColumn = 5;
  int systemIdColumn = 6;
  int thumbUrlColumn = 7;
  int seenColumn = 8;
  
  /**
   * Projection used by createLoader. Each index field above points into this order, so reordering
   * the array shifts what those fields read.
   */
  private final static String[] ACTIVITIES_COLUMNS = new String[] {
    "_id",
    "title",
    "create_time",
    "place",
    "venue",
    "desc",
    "system_id",
    "thumb_url",
    "seen"
  };
  
  private final static String SORT_ORDER_TIME_DESC = "create_time DESC";
  
  public static Uri getContentUri() {
    return JobUris.activitiesUri;
  }

  protected static int getChannelId() {
    return JobType.HUO_DONG_ING.code;
  }

  protected static String getListPath() {
    return "activity/list.do";
  }

  protected abstract int getType();

  @Override
  protected final Loader createLoader() {
    // The selection is built from getType; for example, JobHuoDongJinXingZhong returns 1, which
    // gives type=1.
    String selection = "type=" + getType();
    return new CursorLoader(getActivity(), getContentUri(), ACTIVITIES_COLUMNS,  selection, null, SORT_ORDER_TIME_DESC);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {    
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public final String getTitle() {
    return getResources().getString(R.string.title_huodong);
  }

  @Override
  protected final ResourceCursorAdapter createAdapter() {
    return new JobActivityAdapter(this, getActivity());
  }

  @Override
  public final void onListItemClick(ListView parent, View v, int position, long id) {
     final JobActivityAdapter adapter = (JobActivityAdapter)getListAdapter();
     final Bundle bundle = new Bundle();
     // The cursor is first moved to the clicked row, past the list headers.
     Cursor c = adapter.getCursor();
     c.moveToPosition(position - parent.getHeaderViewsCount());
     bundle.putString("intent_title", c.getString(titleColumn));
     final Intent intent = new Intent();
     intent.setClass(getActivity(),  CampusBaseActivity.class);
     intent.putExtra("intent_data_for_activity", bundle);
     // The tag is the system_id string set in JobActivityAdapter.bindView;
     // JobActivitySecondFragment.onAttach reads it back as its activityId.
     intent.putExtra("system_id", (String)v.getTag());
     intent.putExtra("type", getType());
     intent.putExtra("intent_fragment", JobActivitySecondFragment.class.getName());
     launchIntentSafely(intent);
  }

  @Override
  protected final BaseRequest buildRequest(RefreshMode mode) {
    FragmentActivity activity = getActivity();
    // Returns null when the fragment is not attached, because the request needs the activity as
    // its Context.
    if (activity == null) {
      return null;
    }
    return new JobActivityRequest(this, activity, mode);
  }
  
  @Override
  public final boolean isStandalone() {
    return false;
  }

  @Override
  public final boolean hasLeftButton() {
    return false;
  }

  @Override
  public final PullToRefreshBase.Mode getPullMode() {
    return PullToRefreshBase.Mode.BOTH;
  }

}
