/*
 * Moves the calendar forward one month, starting from the selected cell's date or, when no cell is
 * selected, from the adapter's selected-date text; it then redraws, rebuilds the grid on the new
 * date and reports it.
 */
package com.garmeza.android2.job.rili;

import android.text.TextUtils;
import android.view.View;

import java.text.SimpleDateFormat;

final class NextMonthClickListener implements View.OnClickListener {
	final MFCalendarView view;

	NextMonthClickListener(MFCalendarView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.currentDate = view.adapter.getSelectedDate();
		if (TextUtils.isEmpty(view.currentDate)) {
			view.currentDate = view.adapter.getSelectedDateText();
		}
		view.calendar.setTimeInMillis(CalendarLocale.parseDate(view.currentDate));
		view.nextMonth();
		// The reported date is the calendar after the move, reformatted as yyyy-MM-dd.
		view.currentDate = new SimpleDateFormat("yyyy-MM-dd", CalendarLocale.getLocale()).format(view.calendar.getTime());
		view.refresh();
		view.adapter.setMonth(view.calendar);

		if (view.listener != null) {
			view.listener.onResult(view.currentDate);
		}
	}
}
