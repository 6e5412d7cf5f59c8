package com.garmeza.android2.job.rili;

import com.garmeza.android2.job.PageType;

/**
 * Calendar tab of the own school recruiting talks.
 */
public class JobBenXiaoRiLi extends JobZhaoRiLi {

	@Override
	final ListFilterType getCalendarType() {
		// The ordinal filters the talk rows, and the name prefixes the kept month keys.
		return ListFilterType.BENXIAO;
	}

	@Override
	protected final int getLoaderId() {
		return PageType.BENXIAORILI.ordinal();
	}
}
