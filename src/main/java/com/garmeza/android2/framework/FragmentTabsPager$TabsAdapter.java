package com.garmeza.android2.framework;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the TabHost and ViewPager in step and caches one fragment per tab tag.
 */
public class FragmentTabsPager$TabsAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener, 
	TabHost.OnTabChangeListener {
	final FragmentTabsPager owner;
	private final Context context;
	private final TabHost tabHost;
	private final ViewPager viewPager;
	private final ArrayList<TabInfo> tabInfos = new ArrayList<TabInfo>();

	/**
	 * Cached by tag, so getItem returns the same instance each time, which the owner relies on for
	 * menus and buttons.
	 */
	private HashMap fragmentCache = new HashMap();

	public FragmentTabsPager$TabsAdapter(FragmentTabsPager owner, FragmentManager fm, 
		Activity activity, TabHost tabhost, ViewPager pager) {
		super(fm);
		this.owner = owner;
		context = activity;
		tabHost = tabhost;
		viewPager = pager;
		tabHost.setOnTabChangedListener(this);
		viewPager.setAdapter(this);
		viewPager.setOnPageChangeListener(this);
	}

	public final void clearTabs() {
		tabInfos.clear();
	}

	/**
	 * Tabs get empty content; the pager shows the real fragment.
	 */
	public final void addTab(TabHost.TabSpec tabspec, Class clazz, Bundle bundle) {
		tabspec.setContent(new EmptyTabContentFactory(this, context));
		String tag = tabspec.getTag();
		
		TabInfo tabinfo = new TabInfo(this, tag, clazz, bundle);
		tabInfos.add(tabinfo);
		tabHost.addTab(tabspec);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return tabInfos.size();
	}

	@Override
	public Fragment getItem(int i) {
		TabInfo tabinfo = (TabInfo)tabInfos.get(i);
		if (FragmentTabsPager.DEBUG)
			Log.e(FragmentTabsPager.TAG, (new StringBuilder())
				.append("   FragmentTabsPager ---->  getItem    position:")
				.append(i).append("  info.clss.getName():")
				.append(tabinfo.clazz.getName()).toString());
		Fragment fragment = (Fragment)fragmentCache.get(tabinfo.tag);
		if (fragment == null) {
			fragment = Fragment.instantiate(context, tabinfo.clazz.getName(), tabinfo.args);
			fragmentCache.put(tabinfo.tag, fragment);
		}
		return fragment;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int i) {
		TabWidget tabwidget = tabHost.getTabWidget();
		int oldFocusability = tabwidget.getDescendantFocusability();
		// Blocks focus on the tab widget while the tab changes, so paging does not move focus to
		// the tabs.
		tabwidget.setDescendantFocusability(0x60000);
		tabHost.getCurrentTab();
		tabHost.setCurrentTab(i);
		tabwidget.setDescendantFocusability(oldFocusability);
	}

	@Override
	public void onTabChanged(String s) {
		// Changing the tab moves the pager; onPageSelected sets the same tab again, which the tab
		// host then skips.
		int i = tabHost.getCurrentTab();
		viewPager.setCurrentItem(i);
		owner.selectTab(i);
	}

	/**
	 * Left empty, which skips the superclass check in startUpdate.
	 */
	@Override
	public void startUpdate(ViewGroup viewgroup) {
	}
	
	
}
