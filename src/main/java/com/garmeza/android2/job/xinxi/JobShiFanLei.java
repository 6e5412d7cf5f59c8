/*
 * Job list for the JobType.SHI_FAN channel with seen tracking on, so the base uses the seen-aware
 * row layout, and with its own loader id.
 */
package com.garmeza.android2.job.xinxi;

import com.garmeza.android2.job.JobType;
import com.garmeza.android2.job.PageType;

public class JobShiFanLei extends JobZhaoPinXinXi {

	@Override
	protected final int getChannelId() {

		return JobType.SHI_FAN.code;
	}

	@Override
	protected final boolean isSeenTrackingEnabled() {

		return true;
	}

	@Override
	protected final int getLoaderId() {

		return PageType.SHIFANLEI.ordinal();
	}

}
