package com.garmeza.android2.job.rili;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmeza.android2.job.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Month calendar: the month title between the previous and next arrows, over a grid of the weekday
 * names and the day cells. A picked date goes to the listener.
 */
public class MFCalendarView extends LinearLayout {

	GridView gridView;
	CalendarAdapter adapter;
	/** The month shown; the adapter keeps it on day 1. */
	GregorianCalendar calendar = new GregorianCalendar(CalendarLocale.getLocale());
	String currentDate;
	DateSelectCallback listener;
	private final TextView title;

	public MFCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		inflate(context, R.layout.mf_calendarview, this);
		title = (TextView) findViewById(R.id.title);
		gridView = (GridView) findViewById(R.id.gridview);
		// The adapter gets this calendar when it is built.
		adapter = new CalendarAdapter(context, calendar);
		currentDate = adapter.getSelectedDateText();
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new DayItemClickListener(this));
		findViewById(R.id.previous).setOnClickListener(new PreviousMonthClickListener(this));
		findViewById(R.id.next).setOnClickListener(new NextMonthClickListener(this));
		// Runs last, after title and the grid are set up.
		refresh();
	}

	/**
	 * Moves back one month. The title and grid change only on refresh.
	 */
	void previousMonth() {
		calendar.add(Calendar.MONTH, -1);
	}

	/**
	 * Moves on one month. The title and grid change only on refresh.
	 */
	void nextMonth() {
		calendar.add(Calendar.MONTH, 1);
	}

	/** Shows the calendar's month in the title; the grid is redrawn after the caller sets the month. */
	void refresh() {
		// Android's DateFormat, which takes the Calendar directly.
		title.setText(DateFormat.format("yyyy-MM", calendar));
		// The redraw is posted, so it runs after the current message.
		post(new CalendarRefreshTask(this));
	}
}
