/*
 * Configures the paged article request for one fragment: the list URL is the server URL plus the
 * fragment's list path, the range URL is fixed, the channel id is the fragment's id as text, and
 * results are parsed by ArticleListResponseParser into the fragment's content URI.
 */
package com.garmeza.android2.framework;

import android.content.Context;
import android.net.Uri;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.net.PagedRequest;
import com.garmeza.android2.net.ResponseHandler;

public class ArticleListRequest extends PagedRequest {

	public ArticleListRequest(CommonArticleListFragment f, Context context,
			RefreshMode mode) {
		super(context, mode);
		this.fragment = f;
	}

	final CommonArticleListFragment fragment;

	@Override
	public  final String getListUrl() {
		return AppConfig.serverUrl
				+ fragment.getListPath();
	}

	@Override
	public final String getRangeUrl() {
		return AppConfig.serverUrl + "message/listRange.do";
	}

	@Override
	protected final String getChannelId() {
		return String.valueOf(fragment.getChannelId());
	}

	@Override
	public ResponseHandler createHandler() {
		return new ArticleListResponseParser(fragment, getContext());
	}

	@Override
	protected Uri getUri() {
		return fragment.getContentUri();
	}
	
}
