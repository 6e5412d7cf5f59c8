/*
 * Builds a tabbed screen whose pages are child fragments in a ViewPager, from three string-array
 * resources of equal length: tags, titles and fragment class names. TabsAdapter keeps the tab host
 * and the pager in step. A page swipe selects the matching tab, and a tab change moves the pager
 * and lets selectTab recolor the titles. Fragments are created on demand and cached by tag. Back
 * presses and action-bar button clicks go to the current fragment when it is an added HsyFragment.
 * The selected tab's tag is saved with the state and reopened when the view is created again.
 */
package com.garmeza.android2.framework;

import com.garmeza.android2.job.R;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.garmeza.android2.AppConfig;

import java.lang.reflect.Field;

public abstract class FragmentTabsPager extends CampusFragment {
    static final String TAG = FragmentTabsPager.class.getSimpleName();
    static final boolean DEBUG = AppConfig.isDebug;

    TabHost tabHost;
    ViewPager viewPager;
    TabsAdapter tabsAdapter;
    /**
     * Index of the tab selectTab chose last. It starts at 0 and indexes into tabsAdapter.
     */
    protected int currentTab = 0;
    private View lastTouchedView;
    /**
     * Tag of the tab to reopen, read from saved state in onViewCreated. Null means the first tab.
     */
    String currentTabTag = null;

    /**
     * Reads the three arrays and pairs them by index. For example, tags {a,b}, titles {A,B} and
     * classes {X,Y} give the entries (a,A,X) and (b,B,Y). A third title with only two tags throws,
     * as does an empty tag.
     */
    private FragmentEntry[] parseTabs() {
        Resources resources = getResources();
        String[] tabTags = resources.getStringArray(getTagsArrayRes());
        String[] tabTitles = resources.getStringArray(getTitlesArrayRes());
        String[] tabFragments = resources.getStringArray(getClassesArrayRes());
        if (tabTags == null || tabTitles == null || tabFragments == null
                || tabTags.length != tabTitles.length
                || tabTags.length != tabFragments.length
                || tabFragments.length != tabTitles.length) {
            throw new RuntimeException(
                    " you use incorrect resource for tab ");
        }
        FragmentEntry[] entries = new FragmentEntry[tabFragments.length];
        for (int i = 0, length = entries.length; i < length; i++) {
            if (TextUtils.isEmpty(tabTags[i])) {
                throw new RuntimeException(
                        " you must set a  tag for your fragment ");
            }
            entries[i] = new FragmentEntry();
            entries[i].tag = tabTags[i];
            entries[i].title = tabTitles[i];
            try {
                // Any failure to load the class is printed and replaced by a RuntimeException, so
                // a bad class name stops view creation.
                entries[i].fragmentClass = Class.forName(tabFragments[i]);
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(" you use incorrect class name ");
            }
        }
        return entries;
    }

    protected abstract int getTagsArrayRes();

    protected abstract int getTitlesArrayRes();

    protected abstract int getClassesArrayRes();

    protected abstract Bundle getTabArgs();

    @Override
    protected final boolean isPageTrackingEnabled() {
        return false;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_tabs_pager, parent,
                false);
    }

    @Override
    public final boolean consumesBackPress() {
        // getItem creates and caches the fragment if it is not cached yet. A fragment made that
        // way is not added, so the method then returns false.
        Fragment mFragment = tabsAdapter.getItem(currentTab);
        if (mFragment != null && mFragment.isAdded()
                && mFragment instanceof HsyFragment) {
            return ((HsyFragment) mFragment).consumesBackPress();
        }
        return false;
    }

    protected final void selectTab(int index) {
        // Colors the title at index blue2 and all others grey5, then records index as currentTab.
        TabWidget tabWidget = tabHost.getTabWidget();
        int normalColor = getResources().getColor(R.color.grey5);
        int selectedColor = getResources().getColor(R.color.blue2);

        int count = tabWidget.getChildCount();
        for (int i = 0; i < count; i++) {
            View tab = tabWidget.getChildAt(i);
            TextView title = (TextView) tab.findViewById(android.R.id.title);

            if (i == index) {
                title.setTextColor(selectedColor);
            } else {
                title.setTextColor(normalColor);
            }
        }

        int oldTab = currentTab;
        currentTab = index;

        // Fetching the old and new fragments through getItem creates and caches either one not yet
        // cached.
        Fragment oldFragment;
        if (oldTab != -1) {
            oldFragment = tabsAdapter.getItem(oldTab);
            if (oldFragment.isAdded()) {
            }
        }
        Fragment newFragment = tabsAdapter.getItem(currentTab);
        if (newFragment.isAdded()) {
        }
    }

    @Override
    public final boolean isViewHandled(View v) {
        // Records the touched view and returns false, so no view is reported as handled here.
        this.lastTouchedView = v;
        return false;
    }

    @Override
    public final boolean onLeftButtonClick(View v) {
        // Same forwarding as consumesBackPress: only an added HsyFragment at currentTab receives
        // the click, and in every other case the result is false.
        Fragment fragment = tabsAdapter.getItem(currentTab);
        if (fragment != null && fragment.isAdded() && fragment instanceof HsyFragment) {
            return ((HsyFragment) fragment).onLeftButtonClick(v);
        }
        return false;
    }

    @Override
    public final boolean onRightButtonClick(View v) {
        Fragment fragment = tabsAdapter.getItem(currentTab);
        if (fragment != null && fragment.isAdded() && fragment instanceof HsyFragment) {
            return ((HsyFragment) fragment).onRightButtonClick(v);
        }

        return false;
    }

    @Override
    public void onDestroyView() {
        // Page views and tab entries are dropped before super.onDestroyView. onViewCreated builds
        // a new TabsAdapter and adds the tabs again.
        viewPager.removeAllViews();
        tabsAdapter.clearTabs();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // drop the child fragment manager so a re-attach creates a new one
        try {
            // The field is looked up by its private name in the support Fragment class. If the
            // field is absent or cannot be set, the exception is rethrown and onDetach fails.
            Field childFragmentManager = Fragment.class
                    .getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tag saved here under "tab" is read back in onViewCreated to reopen the same tab.
        outState.putString("tab", tabHost.getCurrentTabTag());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (DEBUG)
            Log.e(TAG, "   FragmentTabsPager ---->  onViewCreated    ");
        super.onViewCreated(view, savedInstanceState);

        tabHost = (TabHost) view.findViewById(android.R.id.tabhost);
        // setup() must run before any tab is added, because this host is not inside a TabActivity.
        tabHost.setup();
        viewPager = (ViewPager) view.findViewById(R.id.fragment_pager);
        if (DEBUG)
            Log.e(TAG, "   FragmentTabsPager ---->  initTab    ");

        // The adapter's constructor registers it as the pager's adapter and as a listener on both
        // the pager and the tab host, so it must exist before tabs are added.
        tabsAdapter = new TabsAdapter(this, getChildFragmentManager(),
                getActivity(), tabHost, viewPager);

        FragmentEntry[] fragmentEntries = parseTabs();
        // The one bundle from getTabArgs is passed to every tab's fragment.
        Bundle bundle = getTabArgs();
        if (DEBUG)
            Log.e(TAG, "   FragmentTabsPager ---->  initTab    " + "bundle:" + bundle);

        for (int i = 0, c = fragmentEntries.length; i < c; i++) {
            tabsAdapter.addTab(tabHost.newTabSpec(fragmentEntries[i].tag).setIndicator(fragmentEntries[i].title), fragmentEntries[i].fragmentClass, bundle);
            // Each entry is cleared once its tab is added. The styling loop below uses only the
            // array's length.
            fragmentEntries[i] = null;
        }

        TabWidget tabWidget = tabHost.getTabWidget();
        // The divider color is set only above API 10.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            tabWidget.setDividerDrawable(new ColorDrawable(Color.parseColor("#1bafc2")));
        }
        int normalColor = getResources().getColor(R.color.grey5);
        int textSize = getResources().getDimensionPixelSize(
                R.dimen.actionbar_textsize);
        int actionbarPadding = getResources().getDimensionPixelSize(
                R.dimen.actionbar_padding);
        int height_actionbar = getResources().getDimensionPixelSize(
                R.dimen.height_actionbar);

        if (AppConfig.isDebug) {
            Log.e(TAG, "   height_actionbar: " + height_actionbar + "     textSize:" + textSize);
        }
        for (int i = 0, c = fragmentEntries.length; i < c; i++) {
            View tab = tabWidget.getChildAt(i);
            // Only tab views that are ViewGroups are restyled. Padding and background come from
            // action-bar resources, and the height is set to the action-bar height.
            if (tab instanceof ViewGroup) {
                tab.setPadding(actionbarPadding, 0, actionbarPadding, 0);
                tab.setBackgroundResource(R.drawable.actionbarm_button_bk);
                ViewGroup.LayoutParams layoutParams = tab.getLayoutParams();
                layoutParams.height = height_actionbar;
                tab.setLayoutParams(layoutParams);

                TextView title = (TextView) tab.findViewById(android.R.id.title);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    // Before Honeycomb, the title's parameters are cast to RelativeLayout ones,
                    // centered, and unpinned from the bottom. Passing 0 to addRule clears that
                    // rule.
                    RelativeLayout.LayoutParams params
                            = (RelativeLayout.LayoutParams) title
                                    .getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                    title.setLayoutParams(params);
                }
                // The size is in pixels already, so it is set as pixels and not scaled again.
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                title.setTextColor(normalColor);
                title.setSingleLine();
            }
        }
        viewPager.setAdapter(tabsAdapter);
        // With a limit of 5, the pager keeps up to five pages on each side of the current one.
        // With six tabs or fewer, no tab's page is torn down while switching.
        viewPager.setOffscreenPageLimit(5);
        if (savedInstanceState != null) {
            currentTabTag = savedInstanceState.getString("tab");
        }
        // A restored tag reopens its tab, and otherwise the first tab is chosen.
        if (currentTabTag != null) {
            tabHost.setCurrentTabByTag(currentTabTag);
        } else {
            tabHost.setCurrentTab(0);
        }

        // selectTab is called directly, so the title colors match the chosen tab even if no
        // tab-change callback ran.
        selectTab(tabHost.getCurrentTab());
    }

	/**
	 * Acts as the pager's adapter and as the listener for both widgets. tabInfos holds one TabInfo
	 * per tab in tab order, and fragmentCache maps each tag to its fragment.
	 */
	static class TabsAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener, 
		TabHost.OnTabChangeListener {
		final FragmentTabsPager owner;
		private final Context context;
		private final TabHost tabHost;
		private final ViewPager viewPager;
		private final ArrayList<TabInfo> tabInfos = new ArrayList<TabInfo>();

		/**
		 * Keyed by tab tag, it holds the fragment created in getItem or returned by
		 * instantiateItem.
		 */
		private HashMap fragmentCache = new HashMap();

		public TabsAdapter(FragmentTabsPager owner, FragmentManager fm, 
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

		/**
		 * Clears only the tab list. Cached fragments stay in fragmentCache.
		 */
		public final void clearTabs() {
			tabInfos.clear();
		}

		public final void addTab(TabHost.TabSpec tabspec, Class clazz, Bundle bundle) {
			// The tab host shows empty content from EmptyTabContentFactory, while the visible page
			// is the pager's fragment.
			tabspec.setContent(new EmptyTabContentFactory(this, context));
			String tag = tabspec.getTag();
		
			// The TabInfo is added before tabHost.addTab because adding the first tab can make the
			// host report a tab change. onTabChanged then reaches getItem, which reads tabInfos.
			TabInfo tabinfo = new TabInfo(this, tag, clazz, bundle);
			tabInfos.add(tabinfo);
			tabHost.addTab(tabspec);
			// notifyDataSetChanged lets the pager pick up the new count.
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return tabInfos.size();
		}

		@Override
		public Fragment getItem(int i) {
			TabInfo tabinfo = tabInfos.get(i);
			if (FragmentTabsPager.DEBUG)
				Log.e(FragmentTabsPager.TAG, (new StringBuilder())
					.append("   FragmentTabsPager ---->  getItem    position:")
					.append(i).append("  info.clss.getName():")
					.append(tabinfo.clazz.getName()).toString());
			// A cached fragment is returned as it is. Otherwise one is built from the class name
			// with the tab's args and cached under the tag, so repeat calls for one index return
			// the same instance.
			Fragment fragment = (Fragment)fragmentCache.get(tabinfo.tag);
			if (fragment == null) {
				fragment = Fragment.instantiate(context, tabinfo.clazz.getName(), tabinfo.args);
				fragmentCache.put(tabinfo.tag, fragment);
			}
			return fragment;
		}

		/**
		 * The pager may re-attach a fragment its manager already holds (back stack, restored state),
		 * so the cache keeps the instance actually shown.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Object fragment = super.instantiateItem(container, position);
			fragmentCache.put(tabInfos.get(position).tag, fragment);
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
			// Descendant focus is blocked while the tab changes so the tab widget does not take
			// focus, and the old setting is restored afterwards.
			tabwidget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
			tabHost.getCurrentTab();
			// When i differs from the current tab, this fires onTabChanged, which sets the pager
			// to page i, the page already selected.
			tabHost.setCurrentTab(i);
			tabwidget.setDescendantFocusability(oldFocusability);
		}

		@Override
		public void onTabChanged(String s) {
			// Moves the pager to the tab's index, and selectTab recolors the titles and updates
			// currentTab.
			int i = tabHost.getCurrentTab();
			viewPager.setCurrentItem(i);
			owner.selectTab(i);
		}

		@Override
		public void startUpdate(ViewGroup viewgroup) {
		}
	
	
	}
}
