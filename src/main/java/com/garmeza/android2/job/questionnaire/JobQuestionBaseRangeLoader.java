/*
 * Paged network request behind the questionnaire list. getListUrl and buildListParams serve the
 * first page or a refresh. getRangeUrl and buildRangeParams serve a request that carries joined
 * ids. Both send the QUESTION_NAIRE channel code and type -1. The local queries read the questions
 * content URI.
 */
package com.garmeza.android2.job.questionnaire;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.net.PagedRequest;
import com.garmeza.android2.net.RequestParam;
import com.garmeza.android2.net.ResponseHandler;

public final class JobQuestionBaseRangeLoader  extends PagedRequest {
	final JobQuestionBase base;

	public JobQuestionBaseRangeLoader(JobQuestionBase base, Context ctx, RefreshMode refreshMode) {
		super(ctx, refreshMode);
		this.base = base;
	}

	@Override
	public final String getListUrl() {
		// Joins the server base URL with JobQuestionBase's list path "user/naire/list.do".
		return AppConfig.serverUrl + base.getListUrl();
	}

	@Override
	public final String getRangeUrl() {
		return AppConfig.serverUrl + "user/question/listRange.do";
	}

	@Override
	protected final String getChannelId() {
		// The channel is the numeric code of JobType.QUESTION_NAIRE, sent as "ch" in both
		// parameter sets.
		return String.valueOf(base.getQuestionType());
	}

	@Override
	public final ResponseHandler createHandler() {
		return new JobQuestionBaseJsonParser(base, getContext());
	}

	@Override
	protected final Uri getUri() {
		return base.getContentUri();
	}

	@Override
	protected final Cursor queryMaxSystemId() {
		// The aggregate projection returns a single row holding the largest system_id stored under
		// the URI.
		return getContext().getContentResolver().query(getUri(), new String[] { "max(system_id) " }, null, null, null);
	}

	@Override
	protected final Cursor queryRowIds() {
		// Returns every stored row id, newest rowId first.
		return getContext().getContentResolver().query(getUri(), new String[] { "rowId" }, null, null,
				"rowId DESC");
	}

	@Override
	public final RequestParam[] buildListParams() {
		// The list request always starts at last=0, with the page size from PagedRequest.
		return new RequestParam[] { new RequestParam("ch", getChannelId(), false),
				new RequestParam("last", String.valueOf(0), false), new RequestParam("size", getPageSize()),
				new RequestParam("type", -1)

		};
	}

	@Override
	public final RequestParam[] buildRangeParams() {
		// The range request sends the string from joinIds as "range" instead of a page position.
		return new RequestParam[] { new RequestParam("ch", getChannelId(), false),
				new RequestParam("range", joinIds(), false),

				new RequestParam("type", -1) };
	}

}
