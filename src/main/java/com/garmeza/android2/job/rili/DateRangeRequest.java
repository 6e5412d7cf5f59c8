/*
 * Builds a GET request for the dates of one month that have talks, filtered by the owner's
 * calendar type and channel, and hands the response to a DateRangeResponseHandler that carries the
 * same date, so the stored result is keyed by that month.
 */
package com.garmeza.android2.job.rili;

import android.content.Context;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.net.BaseRequest;
import com.garmeza.android2.net.BaseResult;
import com.garmeza.android2.net.RequestParam;
import com.garmeza.android2.net.Result;
import com.garmeza.android2.c.DateUtil;

final class DateRangeRequest extends BaseRequest {
	final JobZhaoRiLi owner;
	public DateRangeRequest(JobZhaoRiLi owner, Context context, long date) {
		super(context);
		this.owner = owner;
		this.date = date;
	}
	/**
	 * A time inside the month to query; it is passed unchanged to the response handler.
	 */
	long date;

	@Override
	public final String getUrl() {
		return AppConfig.serverUrl + "recruitfair/listDateRange.do";
	}

	@Override
	public final String getMethod() {
		return "GET";
	}

	@Override
	public final BaseResult createResult() {
		return new DateRangeResponseHandler(owner, getContext(), date);
	}

	@Override
	public final RequestParam[] getParams() {
		RequestParam[] requestParams = new RequestParam[5];
		requestParams[0] = new RequestParam("type", owner.getCalendarType().ordinal());
		requestParams[1] = new RequestParam("size", getPageSize());

		// The date becomes its month key and then that month's bounds, sent as min and max from
		// the first and second elements.
		long[] dates = DateUtil.getMonthRange(DateUtil.formatMonth(date));
		requestParams[2] = new RequestParam("min", dates[0]);
		requestParams[3] = new RequestParam("max", dates[1]);

		requestParams[4] = new RequestParam("ch", owner.getChannelId());
		return requestParams;
	}

	@Override
	public final Result getResult() {
		// Each call builds a new handler, so results never share parsed state.
		return createResult();
	}

}
