/*
 * Runnable that redraws the calendar grid's child views and tells the grid adapter its cells
 * changed.
 */
package com.garmeza.android2.job.rili;

final class CalendarRefreshTask implements Runnable {
	final MFCalendarView view;

	CalendarRefreshTask(MFCalendarView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		view.gridView.invalidateViews();
		view.adapter.notifyDataSetChanged();
	}
}
