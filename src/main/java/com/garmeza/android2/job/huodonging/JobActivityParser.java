/*
 * Response handler created by JobActivityRequest. parseItem fills a new ActivityItem from each
 * JSON object it is given, while ActivityItemParser builds ActivityDetail objects instead.
 */
package com.garmeza.android2.job.huodonging;

import android.content.Context;

import com.garmeza.android2.job.db.ActivityItem;
import com.garmeza.android2.job.db.Item;
import com.garmeza.android2.net.JsonResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class JobActivityParser extends JsonResponseHandler {
  final JobActivityBase activity;

  public JobActivityParser(JobActivityBase activityFragment, Context context) {
    super(context);
    activity = activityFragment;
  }

  @Override
  protected final Item parseItem(JSONObject json) throws JSONException {
    ActivityItem item = new ActivityItem();
    item.parseJson(json);
    return item;
  }

}
