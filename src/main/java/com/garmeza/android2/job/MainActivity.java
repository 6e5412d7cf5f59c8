/*
 * Hosts the main screen: a content panel holding JobMainMenuFragment and a right-side sliding menu
 * holding RightMenuFragment, both set up once in onCreate. onCreate also starts Umeng analytics,
 * configures and registers XG push after enabling its components, and may start a version upgrade
 * check. Back presses close an open menu first, then either send the task to the background or
 * fall back to the exit dialog built in onCreateDialog. onResume and onPause report page start and
 * end by hand, because automatic activity tracking is switched off.
 */
package com.garmeza.android2.job;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.garmeza.android2.AppConfig;
import com.garmeza.android2.BuildType;
import com.garmeza.android2.EnvConfig;
import com.garmeza.android2.framework.BaseSlideFixedOrietationActivity;
import com.garmeza.android2.framework.VersionUpgradeHelper;
import com.garmeza.android2.push.CampusCustomPushReceiver;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushReceiver;
import com.tencent.android.tpush.service.XGPushService;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseSlideFixedOrietationActivity implements SlidingMenu.OnOpenListener {
	/**
	 * Enables a manifest component of this package by class name, and writes the setting only when
	 * it is not already enabled; DONT_KILL_APP keeps the running process alive during the change.
	 */
	private static void enableComponent(Context context, String clsName) {
		PackageManager pm = context.getPackageManager();
		if (pm != null) {
			ComponentName componentName = new ComponentName(context.getPackageName(), clsName);
			if (pm.getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
				pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
			}
		}
	}

	/**
	 * Runs when the sliding menu opens, because onCreate registers this activity as its open
	 * listener; every event carries the MAIN_UI label.
	 */
	@Override
	public final void onOpen() {
		// Logs which menu event fires, judged by whether the sliding menu reports open through
		// isMenuShowing().
		MobclickAgent.onEvent(this, getSlidingMenu().isMenuShowing() ? "right_menu" : "left_menu", "MAIN_UI");
	}

	public final void showMenu() {
		getSlidingMenu().showMenu(true);
	}

	@Override
	public void onBackPressed() {
		// Order matters: an open menu is closed instead of leaving; on one Samsung board the exit
		// dialog is always shown; elsewhere the task goes to the background, and the dialog
		// appears only when moveTaskToBack returns false.
		SlidingMenu slidingMenu = getSlidingMenu();
		if (slidingMenu.isMenuShowing()) {
			slidingMenu.showContent(true);
		} else if ("samsung".equalsIgnoreCase(Build.BRAND) && "MSM8960".equalsIgnoreCase(Build.BOARD)) {
			showDialog(99, null);
		} else if (!moveTaskToBack(true)) {
			showDialog(99, null);
		}
	}

	private boolean isTablet;
	private SlidingMenu.CanvasTransformer canvasTransformer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppConfig.initAppInfo(this);
		AppConfig.initDisplay(this);
		this.isTablet = AppConfig.isTablet(getApplicationContext());

		setContentView(R.layout.activity_main);
		
		// customize the SlidingMenu

		this.canvasTransformer = new SlideScaleTransformer(this);

		final SlidingMenu slidingMenu = getSlidingMenu();
		
		slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
		slidingMenu.setShadowDrawable(R.drawable.shadowright);

		slidingMenu.setMode(SlidingMenu.RIGHT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// The behind offset is the part of the content left visible while the menu is open: on a
		// 1080-pixel-wide screen it is 360 pixels after the int cast, so the menu covers about
		// 720.
		slidingMenu.setBehindOffset((int) (displayMetrics.widthPixels * 0.33333334F));
		slidingMenu.setFadeDegree(0.35F);
		slidingMenu.setFadeEnabled(true);
		FrameLayout menuFrame = new FrameLayout(this);
		// The id lets the fragment transaction below find this frame, so setBehindContentView must
		// run before that replace.
		menuFrame.setId(R.id.menu_frame);
		setBehindContentView(menuFrame);

		slidingMenu.setTouchModeBehind(SlidingMenu.TOUCHMODE_MARGIN);
		slidingMenu.showContent();

		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		// This setTouchModeAbove runs after the earlier one, so the full-screen touch mode is the
		// one left in effect.
		getSlidingMenu().setBehindScrollScale(0.0F);

		slidingMenu.setOnOpenListener(this);

		// customize the MenuFragment
		
		getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, new RightMenuFragment()).commit();
		// The main menu is the content, in the middle panel of activity_main.
		getSupportFragmentManager().beginTransaction().replace(R.id.job_main_panel, new JobMainMenuFragment()).commit();

		// umeng
		MobclickAgent.setDebugMode(EnvConfig.buildType != BuildType.REALSE);
		// Automatic activity duration tracking is off, so onResume and onPause report the
		// activity_main page themselves.
		MobclickAgent.openActivityDurationTrack(false);
		MobclickAgent.updateOnlineConfig(this);

		// placeholder credentials for the XG push service
		long accessId;
		String accessKey;
		accessId = EnvConfig.buildType != BuildType.DEBUG_REALSE && EnvConfig.buildType != BuildType.REALSE ? 0L : 0L;
		accessKey = EnvConfig.buildType != BuildType.DEBUG_REALSE && EnvConfig.buildType != BuildType.REALSE ? "YOUR_XG_DEBUG_ACCESS_KEY" : "YOUR_XG_RELEASE_ACCESS_KEY";
		// Access id and key are stored before any push call, and push debug output follows the
		// same non-release rule as Umeng.
		XGPushConfig.setAccessId(this, accessId);
		XGPushConfig.setAccessKey(this, accessKey);
		XGPushConfig.enableDebug(getApplicationContext(), EnvConfig.buildType != BuildType.REALSE);
		// enable push receiver
		enableComponent(getApplicationContext(), XGPushService.class.getName());
		enableComponent(getApplicationContext(), XGPushReceiver.class.getName());
		enableComponent(getApplicationContext(), CampusCustomPushReceiver.class.getName());
		// register push
		try {
			// Catching Throwable means any registration failure, Errors included, is only printed,
			// and onCreate still reaches the upgrade check.
			XGPushManager.registerPush(getApplicationContext(), new PushCallback(this));
		} catch (Throwable t) {
			t.printStackTrace();
		}
		// Auto update defaults to on: without a stored preference the upgrade check starts.
		if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_key_auto_update", true)) {
			VersionUpgradeHelper.startUpgrade(this, false, null, null, null);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog dialog;
		// Only id 99, the exit confirmation requested by onBackPressed, builds a dialog; any other
		// id returns null.
		switch (id) {
		case 99:
			dialog = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_info).setTitle(R.string.app_name)
					.setMessage(R.string.exit_confirm_message).setPositiveButton(android.R.string.ok, new ExitClickListener(this))
					.setNegativeButton(android.R.string.cancel, new DismissClickListener(this)).create();
			break;
		default:
			dialog = null;
			break;
		}
		return dialog;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		VersionUpgradeHelper.clearDownloadId(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Page end is reported before Umeng's onPause, the reverse of the order used in onResume.
		MobclickAgent.onPageEnd("activity_main");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("activity_main");
		MobclickAgent.onResume(this);
	}
}
