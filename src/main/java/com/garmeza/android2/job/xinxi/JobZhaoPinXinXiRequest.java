/*
 * Builds paged requests for one recruitment-info channel. List and range calls both go to the same
 * listinfo.do endpoint, JobZhaoPinXinXiLoader parses the responses, and the results belong to the
 * content URI of the wrapped JobZhaoPinXinXi.
 */
package com.garmeza.android2.job.xinxi;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.net.PagedRequest;
import com.garmeza.android2.net.RequestParam;
import com.garmeza.android2.net.ResponseHandler;

import java.util.ArrayList;

public final class JobZhaoPinXinXiRequest extends PagedRequest{
	
	final JobZhaoPinXinXi xinXi;

	public JobZhaoPinXinXiRequest(JobZhaoPinXinXi xinXi, Context context,
			RefreshMode mode) {
		super(context, mode);
		this.xinXi = xinXi;
	}

	@Override
	public String getListUrl() {
		return new StringBuilder().append(AppConfig.serverUrl).append("recruitfair/listinfo.do").toString();
	}

	@Override
	public String getRangeUrl() {
		return new StringBuilder().append(AppConfig.serverUrl).append("recruitfair/listinfo.do").toString();
	}

	@Override
	protected String getChannelId() {
		return String.valueOf(xinXi.getChannelId());
	}

	@Override
	public ResponseHandler createHandler() {
		return new JobZhaoPinXinXiLoader(xinXi, getContext());
	}

	@Override
	protected Uri getUri() {
		return xinXi.getContentUri();
	}

	@Override
	public RequestParam[] buildRangeParams() {
		// Starts at -1, so an empty rowIds gives lastId -1 and the lookup below asks for rowId 0.
		long lastId = -1l;
		final ArrayList<Long> ids = rowIds;
		for (int i = 0; i<ids.size(); i++){
			lastId = lastId < ids.get(i) ? ids.get(i) : lastId;
		}
		
		// Finds the server id of the row just after the highest loaded one; for example, rowIds
		// [3, 7, 5] gives lastId 7, so rowId 8 is looked up in this channel.
		Cursor cursor = getContext().getContentResolver().query(xinXi.getContentUri(),
				new String[]{"system_id"}, "channelId=? AND rowId=? ", 
				new String[]{getChannelId(), String.valueOf(lastId+1)}, null);
		long rowId = 0;

		if (cursor != null){
			if (cursor.moveToFirst()){
				rowId = cursor.getLong(0);
			}
			
			try {
				cursor.close();
			} catch (Exception e) {
			}
		}
		
		// The found id is sent negated, so system_id 120 becomes last=-120; if no row matches,
		// rowId stays 0 and last=0 is sent.
		return new RequestParam[]{new RequestParam("last", String.valueOf(rowId*-1), false), new RequestParam("ch", getChannelId(), false), new RequestParam("size", getPageSize())};
	}

}
