package com.garmeza.android2.c;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Month keys ("yyyy-MM") for the recruiting calendar, and the time span of such a month.
 */
public final class DateUtil {

	public static String formatMonth(long time) {
		// SimpleDateFormat is not thread-safe, so each call builds its own formatter.
		return new SimpleDateFormat("yyyy-MM", Locale.US).format(time);
	}

	/**
	 * @return the first and the last millisecond of the month
	 */
	public static long[] getMonthRange(String month) {
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(new SimpleDateFormat("yyyy-MM", Locale.US).parse(month));
		} catch (ParseException e) {
			throw new IllegalArgumentException(month, e);
		}
		long start = calendar.getTimeInMillis();
		calendar.add(Calendar.MONTH, 1);
		// The end is one millisecond before the next month starts, in the default time zone; a
		// 31-day month without a DST shift spans 31 × 86,400,000 − 1 ms.
		return new long[] { start, calendar.getTimeInMillis() - 1 };
	}
}
