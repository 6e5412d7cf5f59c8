/*
 * Shows a swipeable guide of image pages on the first launch, then hands off to SplashActivity.
 * onCreate starts a background HandlerThread whose WelcomeHandler queries the content resolver,
 * then reads the "tag" flag from "boot_config_preference". When the flag is true it builds one
 * full-screen ImageView per entry of pageImageIds and wires up the pager, the skip button and the
 * dot indicators; otherwise it calls enterApp at once. Page swipes and dot taps both go through
 * selectPage, which keeps currentPage and the dots in step. enterApp clears the flag so that later
 * launches skip the guide.
 */
package com.garmeza.android2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmeza.android2.adapter.ViewPagerAdapter;
import com.garmeza.android2.c.AppUtils;
import com.garmeza.android2.framework.FixeOrientationActivity;
import com.garmeza.android2.job.R;
import com.garmeza.android2.job.SplashActivity;

import java.util.ArrayList;
import java.util.List;

/** 
 * 展示 "初次引导界面"
 * 之后跳转到 SplashActivity 
 */
public class WelcomeActivity extends FixeOrientationActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
	/** 引导页图片资源 */
	private static final int[] pageImageIds = {
		R.drawable.welcome_bg,
		R.drawable.bg_guide,
	};


	private ViewPager pager;
	private ViewPagerAdapter adapter;
	
	/**
	 * The ImageViews built in onCreate, in page order; ViewPagerAdapter reads them by position.
	 */
	private List pageViews;

	/**
	 * Taken by index from the children of R.id.ll, so that layout must hold at least
	 * pageImageIds.length children; the selected page's dot is disabled and the others are
	 * enabled.
	 */
	private ImageView[] dots;
	
	/**
	 * Hidden on page 0 and shown on every later page.
	 */
	private TextView skipButton;
	/** 记录当前选中位置 */
	private int currentPage;
	
	private HandlerThread initThread;
	/**
	 * Runs on initThread's looper, so its work stays off the UI thread.
	 */
	private WelcomeHandler handler;

	/**
	 * Ignores out-of-range positions and the page already selected. For example, a swipe from page
	 * 0 to page 1 disables dots[1], re-enables dots[0] and shows the skip button.
	 */
	private void selectPage(int position) {
		if (position < 0 || position > (pageImageIds.length-1) || currentPage == position) {
			return;
		}
		dots[position].setEnabled(false);
		// This must run before currentPage is updated, because it relies on currentPage still
		// naming the previous page.
		dots[currentPage].setEnabled(true);
		if (position == 0) {
			skipButton.setVisibility(View.GONE);
		} else {
			skipButton.setVisibility(View.VISIBLE);
		}
		currentPage = position;
	}
	
	private void initDots() {
		LinearLayout ll = (LinearLayout) findViewById(R.id.ll);

		dots = new ImageView[pageImageIds.length];

		// tag界面初始化时是0页，所以是false
		for (int i = 0; i < pageImageIds.length; i++) {
			dots[i] = (ImageView) ll.getChildAt(i);
			dots[i].setEnabled(true);
			dots[i].setOnClickListener(this);
			dots[i].setTag(i);
		}
		// Page 0 starts selected, so a later selectPage(0) call returns without doing anything.
		currentPage = 0;
		dots[currentPage].setEnabled(false);
	}

	private void enterApp() {
		SharedPreferences prefs = getSharedPreferences("boot_config_preference", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// Writing false here is what makes onCreate skip the guide next time; commit writes it
		// synchronously before the switch to the next screen.
		editor.putBoolean("tag", false);
		editor.commit();
		
		Intent intent = new Intent();
		intent.setClass(WelcomeActivity.this, SplashActivity.class);
		startActivity(intent);
		// Removes this screen from the back stack, so Back from the splash screen does not return
		// here.
		finish();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.skip_button:
			enterApp();
			break;
		default :
			// Every other clicked view is a dot, whose Integer tag is the index set in initDots.
			int position = (Integer) v.getTag();
			if (position >= 0 && position < pageImageIds.length) {
				// When the page actually changes, the pager's onPageSelected callback already
				// calls selectPage, so the call below then finds currentPage equal and returns.
				pager.setCurrentItem(position);
			}
			selectPage(position);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Started before the layout decision, so the INIT_SYS work runs on both paths.
		initThread = new HandlerThread("WelcomeActivity");
		initThread.start();
		handler = new WelcomeHandler(this, initThread.getLooper());
		handler.removeMessages(WelcomeHandler.INIT_SYS);
		handler.sendEmptyMessage(WelcomeHandler.INIT_SYS);
		
		// Read SharedPreferences from file
		SharedPreferences prefs = getSharedPreferences("boot_config_preference", Context.MODE_PRIVATE);
		// Defaults to true, so a missing preference, as on the first launch, shows the guide.
		boolean showGuide = prefs.getBoolean("tag", true);
		if (showGuide) {
			setContentView(R.layout.activity_welcome);
			// 讲需要展示的View加入到ArrayList中
	        pageViews = new ArrayList();
	        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
	        for (int i=0; i < pageImageIds.length; i++) {
	        	ImageView iv = new ImageView(this);
	        	iv.setLayoutParams(mParams);
	        	iv.setBackgroundResource(pageImageIds[i]);
	        	pageViews.add(iv);
	        }
			adapter = new ViewPagerAdapter(pageViews);
			pager = (ViewPager) findViewById(R.id.view_pager);
			pager.setAdapter(adapter);
			pager.setOnPageChangeListener(this);
			
			skipButton = (TextView) findViewById(R.id.skip_button);
			// Hidden at first because the guide opens on page 0, matching the rule in selectPage.
			skipButton.setVisibility(View.GONE);
			skipButton.setOnClickListener(this);
			// Must come after setContentView, because it looks up R.id.ll.
			initDots();
		} else {
			// The guide has already been seen, so go straight on.
			enterApp();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != initThread) {
			// Ends the background looper together with the activity.
			initThread.quit();
			initThread = null;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		selectPage(position);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(AppUtils.isIconEnabled(this)){
			// new Handler() here binds to the main looper; the task runs after 1000 ms, and only
			// when AppUtils.isIconEnabled returns true.
			new Handler().postDelayed(new WelcomeDelayTask(this), 1000);
		}
	}

}
