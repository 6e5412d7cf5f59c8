/*
 * Tabbed pager screen titled with job_function_one whose tab tags, titles and fragment classes
 * come from the three array resources named below. It is standalone, shows a left button and gives
 * its tabs no extra arguments.
 */
package com.garmeza.android2.job.xinxi;

import android.os.Bundle;
import android.view.View;

import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.FragmentTabsPager;

public class JobZhaoPinXinXiFragment extends FragmentTabsPager {

	@Override
	public final String getTitle() {

		return getString(R.string.job_function_one);
	}

	@Override
	protected final Bundle getTabArgs() {

		return null;
	}

	@Override
	protected final int getTagsArrayRes() {

		return R.array.mytabs_zhaopinxinxi_tags;
	}

	@Override
	protected final int getTitlesArrayRes() {

		return R.array.mytabs_zhaopinxinxi_titles;
	}

	@Override
	protected final int getClassesArrayRes() {

		return R.array.mytabs_zhaopinxinxi_classes;
	}

	@Override
	public final boolean isStandalone() {

		return true;
	}

	@Override
	public final boolean hasLeftButton() {

		return true;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);
	}

}
