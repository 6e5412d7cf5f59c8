/*
 * Sets up the paged network request for the link list. The list URL is the server URL plus the
 * fragment's list path, responses go to ChangYongLianJieParser, and the fragment's content URI is
 * the local table used for the max system_id and row id queries. The range URL and range parameter
 * methods both throw, so this request has no load-more step.
 */
package com.garmeza.android2.job.xinxi;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.net.PagedRequest;
import com.garmeza.android2.net.RequestParam;
import com.garmeza.android2.net.ResponseHandler;

public final class ChangYongLianJieListLoader extends PagedRequest {
	final JobChangYongLianJie fragment;

	public ChangYongLianJieListLoader(JobChangYongLianJie fragment,
			Context context, RefreshMode refreshMode) {
		super(context, refreshMode);
		this.fragment = fragment;
	}

	@Override
	public final String getListUrl() {

		return new StringBuilder().append(AppConfig.serverUrl)
				.append(fragment.getListPath()).toString();
	}

	@Override
	public final String getRangeUrl() {
		//不支持上拉也就是“加载更多”
		throw new RuntimeException("we do not support pull-up ");
	}

	@Override
	protected final String getChannelId() {
		
		return String.valueOf(fragment.getChannelId());
	}

	@Override
	public final ResponseHandler createHandler() {
		return new ChangYongLianJieParser(fragment, getContext());
	}

	@Override
	protected final Uri getUri() {
		return fragment.getContentUri();
	}

	@Override
	protected final Cursor queryMaxSystemId() {

		ContentResolver resolver = getContext().getContentResolver();
		Uri uri = fragment.getContentUri();
		// A single aggregate column, so the cursor holds one row with the largest stored
		// system_id.
		return resolver.query(uri,
				new String[] { "max(system_id) " }, null,
				null, null);
	}

	@Override
	protected final Cursor queryRowIds() {

		ContentResolver resolver = getContext().getContentResolver();
		Uri uri = fragment.getContentUri();
		// Row ids come back newest first, by descending rowId.
		return resolver.query(uri,
				new String[]{ "rowId"}, null, null,
				"rowId"+" DESC");
	}

	@Override
	public final RequestParam[] buildRangeParams() {
		//不支持上拉也就是“加载更多”
		throw new RuntimeException("we do not support pull-up ");
	}

	@Override
	protected final int getPageSize() {

		// Each page asks for up to 100 items.
		return 100;
	}

}
