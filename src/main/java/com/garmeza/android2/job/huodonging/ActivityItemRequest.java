/*
 * Paged request that refreshes the items of one activity into JobActivitySecondFragment's content
 * URI. The list URL and channel come from the fragment's static methods, and the activity
 * parameter comes from the activityId read at attach time. The response goes to
 * ActivityItemParser. Only the list path works, because both range methods throw, which fits the
 * fragment's PULL_FROM_START pull mode.
 */
package com.garmeza.android2.job.huodonging;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.net.PagedRequest;
import com.garmeza.android2.net.RequestParam;
import com.garmeza.android2.net.ResponseHandler;

public final class ActivityItemRequest extends PagedRequest {
  final JobActivitySecondFragment fragment;

  public ActivityItemRequest(JobActivitySecondFragment activityItemFragment, Context context, RefreshMode mode) {
    super(context, mode);
    fragment = activityItemFragment;
  }

  @Override
  public final String getListUrl() {
    return AppConfig.serverUrl + JobActivitySecondFragment.getListPath();
  }

  @Override
  public final String getRangeUrl() {
    // Throws on every call, so callers must never take the range path for this request.
    throw new RuntimeException(" here , we do not support pull-up ");
  }

  @Override
  protected final String getChannelId() {
    return String.valueOf(JobActivitySecondFragment.getChannelId());
  }

  @Override
  public final ResponseHandler createHandler() {
    return new ActivityItemParser(fragment, getContext());
  }

  @Override
  protected final Uri getUri() {
    return JobActivitySecondFragment.getContentUri();
  }

  @Override
  public final boolean shouldCache() {
    return true;
  }

  @Override
  protected final Cursor queryMaxSystemId() {
    // Highest stored system_id. No selection is given, so the maximum is taken across all cached
    // items, whatever their activity.
    return getContext().getContentResolver().query(getUri(), new String[] {"max(system_id) "}, null, null, null);
  }

  @Override
  protected final Cursor queryRowIds() {
    return getContext().getContentResolver().query(getUri(), new String[] {"rowId"}, null, null, "rowId DESC");
  }

  @Override
  public final RequestParam[] buildListParams() {
    // last is always sent as 0. activity carries the id from the launching intent.
    return new RequestParam[] {
        new RequestParam("last", String.valueOf(0), false),
        new RequestParam("ch", getChannelId(), false),
        new RequestParam("size", getPageSize()),
        new RequestParam("activity", fragment.activityId, false)
    };
  }

  @Override
  public final RequestParam[] buildRangeParams() {
    throw new RuntimeException(" here , we do not support pull-up ");
  }

}
