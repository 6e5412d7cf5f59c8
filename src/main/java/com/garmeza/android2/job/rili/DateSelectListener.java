/*
 * Handles a picked date by storing its parsed time as the owner's selected time, resetting the
 * first-load state when the month differs from the last one, and reloading the list.
 */
package com.garmeza.android2.job.rili;

import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.c.DateUtil;

final class DateSelectListener implements DateSelectCallback {
	final JobZhaoRiLi owner;

	DateSelectListener(JobZhaoRiLi owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(String fullDate) {
		owner.selectedTime = CalendarLocale.parseDate(fullDate);
		String monthKey = DateUtil.formatMonth(owner.selectedTime);
		if (!monthKey.equalsIgnoreCase(owner.lastMonthKey)) {
			owner.setFirstLoad();
		}
		owner.lastMonthKey = monthKey;
		owner.refreshList(RefreshMode.PULL_DOWN);
	}
}
