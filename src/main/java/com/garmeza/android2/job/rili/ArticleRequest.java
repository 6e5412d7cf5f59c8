/*
 * Builds the POST request for the article fragment. The URL is the configured server URL followed
 * by the fragment's support path, the parameters carry its channel and talk id, and replies go to
 * an ArticleResponseHandler bound to the same fragment.
 */
package com.garmeza.android2.job.rili;

import android.content.Context;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.net.PostRequest;
import com.garmeza.android2.net.RequestParam;
import com.garmeza.android2.net.ResponseHandler;

final class ArticleRequest extends PostRequest {
	
	final ZhaoPinHuiArticleDetailWebViewFragment fragment;

	public ArticleRequest(final ZhaoPinHuiArticleDetailWebViewFragment fragment, final Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public String getUrl() {
		return new StringBuilder().append(AppConfig.serverUrl).append(ZhaoPinHuiArticleDetailWebViewFragment.getSupportPath()).toString();
	}

	@Override
	public RequestParam[] getParams() {
		// The values are read from the fragment's fields each time the parameters are built, so
		// they reflect its state at send time.
		return new RequestParam[] { 
				new RequestParam("channelId", String.valueOf(fragment.channel), false),
				new RequestParam("businessId", String.valueOf(fragment.talkId), false), };
	}

	@Override
	public ResponseHandler createHandler() {
		return new ArticleResponseHandler(this.fragment, getContext());
	}
}
