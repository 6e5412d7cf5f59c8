package com.garmeza.android2.job.rili;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.garmeza.android2.AppConfig;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.c.DateUtil;
import com.garmeza.android2.framework.CampusBaseActivity;
import com.garmeza.android2.framework.CursorLoaderListFragment;
import com.garmeza.android2.framework.ReadResultListener;
import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.db.JobUris;
import com.garmeza.android2.net.BaseRequest;

import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * Recruiting calendar of one kind of talks: a month grid whose days with talks carry a marker, over
 * the list of the selected day's talks. The first load of a month asks for the month's dates and
 * talks (DateRangeRequest); later loads ask for the selected day's talks (RangeListLoader).
 */
public abstract class JobZhaoRiLi extends CursorLoaderListFragment {

	/** Indexes into the loader's projection; 0 is _id and 1 is system_id. */
	int titleColumn = 2, descriptionColumn = 3, dateColumn = 4, startTimeColumn = 5, endTimeColumn = 6, readFlagColumn = 7;
	int selectedColor, normalColor;
	long selectedTime = System.currentTimeMillis();
	String lastMonthKey = DateUtil.formatMonth(selectedTime);
	/**
	 * This stays true until the first request is built. setFirstLoad sets it again, so the next
	 * request is a DateRangeRequest.
	 */
	private boolean firstLoad = true;
	private MFCalendarView calendarView;

	abstract ListFilterType getCalendarType();

	int getChannelId() {
		return JobType.ZHAO_PIN_HUI.code;
	}

	String getListPath() {
		return "recruitfair/list.do";
	}

	Uri getContentUri() {
		return JobUris.zhaopinriliUri;
	}

	/**
	 * Formats the time as a date and parses it back to drop the time of day. For example, 14:30 on
	 * a day gives 00:00 of that day.
	 */
	static long startOfDay(long time) {
		return CalendarLocale.parseDate(new SimpleDateFormat("yyyy-MM-dd", CalendarLocale.getLocale()).format(time));
	}

	/** The next request asks for the month's dates again. */
	void setFirstLoad() {
		firstLoad = true;
	}

	/** Key of a month's dates in the "pref_key_month_ri_li" preferences, one per calendar type. */
	String buildMonthKey(String month) {
		return getCalendarType().name() + "_" + month;
	}

	/** Shows the selected day's talks and markers kept here, then asks the server for fresh ones. */
	void refreshList(RefreshMode mode) {
		// The loader must restart because createLoader reads the current selectedTime.
		getLoaderManager().restartLoader(loaderId, null, this);
		refreshCalendar();
		startRequest(mode);
	}

	/** Marks the kept dates of the selected month: days to come with one icon, past days with the other. */
	void refreshCalendar() {
		// Kept dates are texts joined by "#". An empty or missing value gives no markers.
		String dates = getActivity().getSharedPreferences("pref_key_month_ri_li", AppConfig.prefsMode)
				.getString(buildMonthKey(DateUtil.formatMonth(selectedTime)), "");
		String today = new SimpleDateFormat("yyyy-MM-dd", CalendarLocale.getLocale()).format(System.currentTimeMillis());
		HashMap<String, Integer> markers = new HashMap<String, Integer>();
		for (String date : TextUtils.split(dates, "#")) {
			// Today and later get 1, past days get 0. The text comparison follows date order only
			// while both sides use "yyyy-MM-dd".
			markers.put(date, date.compareTo(today) >= 0 ? 1 : 0);
		}
		calendarView.adapter.setMarkers(markers);
		calendarView.post(new CalendarRefreshTask(calendarView));
	}

	@Override
	protected View createHeaderView() {
		calendarView = new MFCalendarView(getActivity(), null);
		calendarView.listener = new DateSelectListener(this);
		// calendarView must already be set, because refreshCalendar reads its adapter.
		refreshCalendar();
		return calendarView;
	}

	@Override
	protected Loader createLoader() {
		// The range is the half-open [day, day + 86,400,000 ms), that is, one selected day at 24 ×
		// 60 × 60 × 1000.
		long day = startOfDay(selectedTime);
		// The projection order is what the column indexes above count on. Change both together.
		return new CursorLoader(getActivity(), getContentUri(),
				new String[] { "_id", "system_id", "title", "company_desc", "recruitd_date", "start_time", "end_time", "seen" },
				"channelId=? AND typehood=? AND recruitd_date>=? AND recruitd_date<?",
				new String[] { String.valueOf(getChannelId()), String.valueOf(getCalendarType().ordinal()), String.valueOf(day),
						String.valueOf(day + 24 * 60 * 60 * 1000L) }, "start_time");
	}

	@Override
	protected ResourceCursorAdapter createAdapter() {
		return new ScheduleCursorAdapter(this, getActivity());
	}

	@Override
	public ReadResultListener getRefreshCallback() {
		return new ResultCallback(this);
	}

	@Override
	protected BaseRequest buildRequest(RefreshMode mode) {
		// Only the first request after creation or setFirstLoad loads the month. The flag is
		// cleared before that request is built.
		if (!firstLoad) {
			return new RangeListLoader(this, getActivity(), mode);
		}
		firstLoad = false;
		return new DateRangeRequest(this, getActivity(), selectedTime);
	}

	@Override
	public PullToRefreshBase.Mode getPullMode() {
		// RangeListLoader has no pull-up paging.
		return PullToRefreshBase.Mode.PULL_FROM_START;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The row view's tag must be an Integer row, or this cast fails.
		int row = (Integer) v.getTag();
		((ScheduleCursorAdapter) cursorAdapter).markRead(row);
		// Redraws so the row shows as read at once.
		cursorAdapter.notifyDataSetChanged();
		super.onListItemClick(l, v, position, id);
	}

	/** Opens the talk's page with its attend button, and returns the talk's row. */
	@Override
	protected Uri buildUri(Cursor cursor, long position, long id) {
		Bundle args = new Bundle();
		args.putString("intent_data_common", AppConfig.serverUrl + "recruitfair/get.do?c=" + AppConfig.campusCode + "&d="
				+ AppConfig.startPage + "&ch=" + getChannelId() + "&id=" + cursor.getLong(1));
		args.putString("intent_title", cursor.getString(titleColumn));
		// The uri carries column 0, the local _id.
		Uri uri = ContentUris.withAppendedId(getContentUri(), cursor.getLong(0));
		args.putParcelable("intent_uri", uri);
		args.putInt("channel", getChannelId());
		Intent intent = new Intent(getActivity(), CampusBaseActivity.class);
		intent.putExtra("intent_data_for_activity", args);
		intent.putExtra("intent_fragment", ZhaoPinHuiArticleDetailWebViewFragment.class.getName());
		launchIntentSafely(intent);
		return uri;
	}
}
