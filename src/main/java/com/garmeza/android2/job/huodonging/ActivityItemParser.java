/*
 * Response handler created by ActivityItemRequest. parseItem turns each JSON object it is given
 * into an ActivityDetail that parses its own fields, rather than the ActivityItem built for the
 * activity list.
 */
package com.garmeza.android2.job.huodonging;

import android.content.Context;

import com.garmeza.android2.job.db.ActivityDetail;
import com.garmeza.android2.job.db.Item;
import com.garmeza.android2.net.JsonResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityItemParser extends JsonResponseHandler {
  final JobActivitySecondFragment fragment;

  public ActivityItemParser(JobActivitySecondFragment activityItemFragment, Context context) {
    super(context);
    fragment = activityItemFragment;
  }

  @Override
  protected final Item parseItem(JSONObject json) throws JSONException {
    ActivityDetail item = new ActivityDetail();
    item.parseJson(json);
    return item;
  }

}
