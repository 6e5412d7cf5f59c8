package com.garmeza.android2.job.rili;

import com.garmeza.android2.job.PageType;

/**
 * Calendar tab of the same city recruiting talks.
 */
public class JobTongChengRiLi extends JobZhaoRiLi {

	@Override
	final ListFilterType getCalendarType() {
		return ListFilterType.TONGCHENG;
	}

	@Override
	protected final int getLoaderId() {
		// The id differs per tab, so the two calendars' loaders never share one.
		return PageType.TONGCHENGRILI.ordinal();
	}
}
