package com.garmeza.android2.job.rili;

import android.os.Bundle;

import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.FragmentTabsPager;

/**
 * Tab pager of the recruiting calendars; tags, titles and classes arrays must have matching lengths
 * and order.
 */
public class JobZhaoPinRiLiFragment extends FragmentTabsPager {

	@Override
	public final String getTitle() {
		return getString(R.string.title_zhaopin_rili);
	}

	@Override
	protected final Bundle getTabArgs() {
		// Every tab fragment starts without arguments.
		return null;
	}

	@Override
	protected final int getTagsArrayRes() {
		return R.array.rili_main_tab_tag;
	}

	@Override
	protected final int getTitlesArrayRes() {
		return R.array.rili_main__tab_name;
	}

	@Override
	protected final int getClassesArrayRes() {
		return R.array.rili_main_tab_class;
	}

	@Override
	public final boolean isStandalone() {
		return true;
	}

	@Override
	public final boolean hasLeftButton() {
		return true;
	}
}
