package com.garmeza.android2.job.huodonging;

import android.os.Bundle;
import android.view.View;

import com.garmeza.android2.framework.FragmentTabsPager;

/**
 * Tab host for the activity lists; tag, title and fragment class arrays come from resources and
 * must have matching lengths and order.
 */
public class JobHuoDongFragment extends FragmentTabsPager {

  @Override
  public final String getTitle() {
    return getString(2131296419);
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
    return 2131165202;
  }

  @Override
  protected final int getTitlesArrayRes() {
    return 2131165201;
  }

  @Override
  public final boolean hasLeftButton() {
    return true;
  }

  @Override
  protected final int getClassesArrayRes() {
    return 2131165200;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

}
