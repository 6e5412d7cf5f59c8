/*
 * Handles taps on calendar cells: the weekday header row is ignored, the tapped cell is
 * highlighted, and the adapter is reset to the tapped date, which is then reported to the
 * listener.
 */
package com.garmeza.android2.job.rili;

import android.view.View;
import android.widget.AdapterView;

final class DayItemClickListener implements AdapterView.OnItemClickListener {
	final MFCalendarView view;

	DayItemClickListener(MFCalendarView view) {
		this.view = view;
	}

	@Override
	public final void onItemClick(AdapterView parent, View v, int position, long id) {
		CalendarAdapter adapter = (CalendarAdapter) parent.getAdapter();
		if (CalendarAdapter.isHeaderPosition(position)) {
			return;
		}
		adapter.selectView(v);
		view.currentDate = adapter.cells.get(position);

		String[] dateArray = view.currentDate.split("-");
		String dayOfMonth = dateArray[2].replaceFirst("^0*", "");
		// A day above 10 in the first rows spills over from the previous month; a day below 15
		// past position 35 belongs to the next month.
		if (Integer.parseInt(dayOfMonth) > 10 && position < 15) {
			view.previousMonth();
			view.refresh();
		} else if (Integer.parseInt(dayOfMonth) < 15 && position > 35) {
			view.nextMonth();
			view.refresh();
		}
		
		view.calendar.setTimeInMillis(CalendarLocale.parseDate(view.currentDate));
		view.adapter.setMonth(view.calendar);
		if (view.listener != null) {
			view.listener.onResult(view.currentDate);
		}
	}
}
