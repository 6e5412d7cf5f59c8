/*
 * Passes each result to the owner's refresh callback, refreshing the calendar first when the
 * result is a month-date response.
 */
package com.garmeza.android2.job.rili;

import com.garmeza.android2.framework.ReadResultListener;
import com.garmeza.android2.net.Result;

final class ResultCallback implements ReadResultListener {
	final JobZhaoRiLi owner;

	ResultCallback(JobZhaoRiLi owner) {
		this.owner = owner;
	}

	@Override
	public final void onDataReceived(Result result) {
		if (result instanceof DateRangeResponseHandler) {
			owner.refreshCalendar();
		}
		owner.refreshCallback.onDataReceived(result);
	}
}
