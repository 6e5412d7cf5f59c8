/*
 * Configures a tab pager for the message screen by returning resource ids: the title string and
 * the arrays of tab titles, classes and router tags. Each tab gets a new empty argument Bundle,
 * and the screen is standalone with a left button but no right one.
 */
package com.garmeza.android2.job;

import android.os.Bundle;

import com.garmeza.android2.framework.FragmentTabsPager;

public class MainMessageFragment extends FragmentTabsPager {
	@Override
	public final String getTitle() {
		return getString(R.string.standalone_process_message);
	}

	@Override
	protected final Bundle getTabArgs() {
		return new Bundle();
	}

	@Override
	protected final int getTagsArrayRes() {
		return R.array.router_uris_main;
	}

	@Override
	public final boolean hasRightButton() {
		return false;
	}

	@Override
	protected final int getTitlesArrayRes() {
		return R.array.names_main_message;
	}

	@Override
	protected final int getClassesArrayRes() {
		return R.array.classes_main_message;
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
