/*
 * Activity list tab for rows of type 1, with its own loader id. onDestroy deletes every type=1 row
 * from the activities content URI, so this list starts empty when it is next opened.
 */
package com.garmeza.android2.job.huodonging;

import com.garmeza.android2.job.PageType;

public class JobHuoDongJinXingZhong extends JobActivityBase {

  @Override
  protected final int getLoaderId() {
    return PageType.HUO_DONG_JIN_XING.ordinal();
  }

  @Override
  protected final int getType() {
    return 1;
  }

  @Override
  public void onDestroy() {
    getActivity().getContentResolver().delete(getContentUri(), "type=1", null);
    super.onDestroy();
  }
  
}
