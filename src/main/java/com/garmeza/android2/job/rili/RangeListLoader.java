package com.garmeza.android2.job.rili;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.net.PagedRequest;
import com.garmeza.android2.net.RequestParam;
import com.garmeza.android2.net.ResponseHandler;

/**
 * Loads the schedule list for a single day; the only paging used is pull-down, and pull-up throws.
 */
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
		// Matches only rows for this channel, calendar type and the selected day, so
		// max(system_id) is counted per day.
		final String selection = "channelId=? AND typehood=? AND recruitd_date=?";
		Cursor localCursor = getContext().getContentResolver().query(owner.getContentUri(), new String[] { "max(system_id) " }, selection, new String[] {
				String.valueOf(owner.getChannelId()), String.valueOf(owner.getCalendarType().ordinal()), String.valueOf(JobZhaoRiLi.startOfDay(owner.selectedTime)) }, null);
		return localCursor;
	}

	@Override
	public final RequestParam[] buildListParams() {
		RequestParam[] params = new RequestParam[5];
		// "last" is always 0, so each request starts from the top of the list.
		RequestParam last = new RequestParam("last", String.valueOf(0), false);
		params[0] = last;
		RequestParam channel = new RequestParam("ch", getChannelId(), false);
		params[1] = channel;
		
		// The date parameter is the start of the selected day, the same value the local query
		// uses.
		RequestParam date = new RequestParam("date", String.valueOf(JobZhaoRiLi.startOfDay(owner.selectedTime)), false);
		params[2] = date;
		
		// The calendar type goes as its ordinal, so reordering that enum changes the values sent
		// and stored.
		RequestParam type = new RequestParam("type",String.valueOf(owner.getCalendarType().ordinal()), false);
		params[3] = type;
		
		RequestParam size = new RequestParam("size", getPageSize());
		params[4] = size;
		return params;
	}
	
	
	
	@Override
	public final RequestParam[] buildRangeParams() {
		throw new RuntimeException(" we do not support pull-up ");
	}
}
