/*
 * Tabbed pager set up exactly like JobJianJieFragment: same title string and the same tag, title
 * and class array resources. It is also standalone, shows a left button and passes no tab
 * arguments.
 */
package com.garmeza.android2.job.jianjie;

import android.os.Bundle;

import com.garmeza.android2.job.R;
import com.garmeza.android2.framework.FragmentTabsPager;

public class JobXueXiaoJieShaoFragment extends FragmentTabsPager {

	@Override
	public final String getTitle() {
		return getResources().getString(R.string.job_jianjie);
	}
	
	@Override
	protected Bundle getTabArgs() {
		return null;
	}

	@Override
	protected int getTagsArrayRes() {
		return R.array.job_module_tags;
	}

	@Override
	protected int getTitlesArrayRes() {
		return R.array.job_module_tabs;
	}

	@Override
	protected int getClassesArrayRes() {
		return R.array.job_module_articles;
	}
	
	@Override
	public boolean isStandalone() {
		return true;
	}
	
	@Override
	public boolean hasLeftButton() {
		return true;
	}

}
