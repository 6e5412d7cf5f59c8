/*
 * Paged loader for the talks on the owner's selected day. List requests go to the owner's list
 * path with channel, start of the selected day, calendar type ordinal and page size, and responses
 * are parsed by ListItemParser; the base class is given the owner's content URI. Range loading for
 * pull-up is not supported and throws. The max(system_id) query filters on the same channel, type
 * and day as the list request.
 */
package com.garmeza.android2.job.rili;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.net.PagedRequest;
import com.garmeza.android2.net.RequestParam;
import com.garmeza.android2.net.ResponseHandler;

public final class RangeListLoader extends PagedRequest {
	final JobZhaoRiLi owner;
	public RangeListLoader(JobZhaoRiLi owner, Context context, RefreshMode mode) {
		super(context, mode);
		this.owner = owner;
	}

	@Override
	public final String getListUrl() {
		return AppConfig.serverUrl + owner.getListPath();
	}

	@Override
	public final String getRangeUrl() {
		return AppConfig.serverUrl + "recruitfair/listRange.do";
	}

	@Override
	protected final String getChannelId() {
		return String.valueOf(owner.getChannelId());
	}

	@Override
	public final ResponseHandler createHandler() {
		return new ListItemParser(owner, getContext());
	}

	@Override
	protected final Uri getUri() {
		return owner.getContentUri();
	}

	@Override
	protected final Cursor queryMaxSystemId() {
		// The three selection values follow the clause order: channel id, calendar type ordinal,
		// start of the selected day.
		final String selection = "channelId=? AND typehood=? AND recruitd_date=?";
		return getContext().getContentResolver().query(owner.getContentUri(), new String[] { "max(system_id) " }, selection, new String[] {
				String.valueOf(owner.getChannelId()), String.valueOf(owner.getCalendarType().ordinal()), String.valueOf(JobZhaoRiLi.startOfDay(owner.selectedTime)) }, null);
	}

	@Override
	public final RequestParam[] buildListParams() {
		RequestParam[] params = new RequestParam[5];
		// "last" is fixed at 0 for every list request.
		params[0] = new RequestParam("last", String.valueOf(0), false);
		params[1] = new RequestParam("ch", getChannelId(), false);
		
		params[2] = new RequestParam("date", String.valueOf(JobZhaoRiLi.startOfDay(owner.selectedTime)), false);
		
		params[3] = new RequestParam("type",String.valueOf(owner.getCalendarType().ordinal()), false);
		
		params[4] = new RequestParam("size", getPageSize());
		return params;
	}
	
	
	
	@Override
	public final RequestParam[] buildRangeParams() {
		// Only list loading works here; any range request fails with this exception.
		throw new RuntimeException(" we do not support pull-up ");
	}
}
