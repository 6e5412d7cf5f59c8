/*
 * Tabbed pager that hosts the activity lists. The tab tags, titles and fragment classes come from
 * the huodong_main_tab_* array resources, and getTabArgs returns null rather than a Bundle. Unlike
 * JobActivityBase, it reports itself as standalone and with a left button.
 */
package com.garmeza.android2.job.huodonging;

import android.os.Bundle;
import android.view.View;

import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.FragmentTabsPager;

public class JobHuoDongFragment extends FragmentTabsPager {

  @Override
  public final String getTitle() {
    return getString(R.string.title_huodong);
  }

  @Override
  protected final Bundle getTabArgs() {
    return null;
  }

  @Override
  public final boolean isStandalone() {
    return true;
  }

  @Override
  protected final int getTagsArrayRes() {
    return R.array.huodong_main_tab_tag;
  }

  @Override
  protected final int getTitlesArrayRes() {
    return R.array.huodong_main_tab_name;
  }

  @Override
  public final boolean hasLeftButton() {
    return true;
  }

  @Override
  protected final int getClassesArrayRes() {
    return R.array.huodong_main_tab_class;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

}
