/*
 * Activity list tab for rows of type 0, with its own loader id; unlike the type 1 tab, it deletes
 * nothing on destroy.
 */
package com.garmeza.android2.job.huodonging;

import com.garmeza.android2.job.PageType;

public class JobHuoDongYiJieShu extends JobActivityBase {

  @Override
  protected final int getLoaderId() {
    return PageType.HUO_DONG_YI_JIE_SHU.ordinal();
  }

  @Override
  protected final int getType() {
    return 0;
  }

}
