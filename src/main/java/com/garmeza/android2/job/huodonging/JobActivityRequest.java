/*
 * Paged request that fills the activity list of one JobActivityBase subclass, scoped by that
 * fragment's getType value. The list path fetches a page with last always 0. The range path posts
 * the ids produced by joinIds to activity/listRange.do. Responses are parsed by JobActivityParser
 * and cached under the base fragment's content URI.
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

public final class JobActivityRequest extends PagedRequest {
  final JobActivityBase activity;

  public JobActivityRequest(JobActivityBase activityFragment, Context context,
      RefreshMode mode) {
    super(context, mode);
    activity = activityFragment;
  }

  @Override
  public final String getListUrl() {
    return AppConfig.serverUrl + JobActivityBase.getListPath();
  }

  @Override
  public final String getRangeUrl() {
    return AppConfig.serverUrl + "activity/listRange.do";
  }

  @Override
  protected final String getChannelId() {
    return String.valueOf(JobActivityBase.getChannelId());
  }

  @Override
  public final ResponseHandler createHandler() {
    return new JobActivityParser(activity, getContext());
  }

  @Override
  protected final Uri getUri() {
    return JobActivityBase.getContentUri();
  }

  @Override
  public final boolean shouldCache() {
    return true;
  }

  @Override
  protected final Cursor queryMaxSystemId() {
    // Limited to the fragment's type, so each tab's highest system_id comes from its own rows
    // only.
    return getContext().getContentResolver().query(getUri(), new String[] {"max(system_id) "}, "type=" + activity.getType(), null, null);
  }

  @Override
  protected final Cursor queryRowIds() {
    // No type selection here: rowIds of all types come back, highest first.
    return getContext().getContentResolver().query(getUri(), new String[] {"rowId"}, null, null, "rowId DESC");
  }

  @Override
  public final RequestParam[] buildListParams() {
    return new RequestParam[] {
        new RequestParam("last", String.valueOf(0), false),
        new RequestParam("ch", getChannelId(), false),
        new RequestParam("size", getPageSize()),
        new RequestParam("type", activity.getType())
    };
  }

  @Override
  public final RequestParam[] buildRangeParams() {
    // Unlike buildListParams, no size or last is sent; range carries the joined ids.
    return new RequestParam[]{
        new RequestParam("type", activity.getType()),
        new RequestParam("ch", getChannelId(), false),
        new RequestParam("range", joinIds(), false)
    };
  }

}
