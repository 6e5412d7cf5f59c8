package com.garmeza.android2.job.rili;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The locale of the calendar's dates, and its "yyyy-MM-dd" cell texts read back as times.
 */
public final class CalendarLocale {

	public static Locale getLocale() {
		return Locale.CHINA;
	}

	/** Local midnight of a "yyyy-MM-dd" date. */
	static long parseDate(String date) {
		try {
			// The text is parsed in the default time zone, so the result is midnight there. Bad
			// text becomes an IllegalArgumentException.
			return new SimpleDateFormat("yyyy-MM-dd", getLocale()).parse(date).getTime();
		} catch (ParseException e) {
			throw new IllegalArgumentException(date, e);
		}
	}
}
