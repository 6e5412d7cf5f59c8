/*
 * Routes messages on the given looper to the article fragment: the sync-agree code calls
 * requestAgree, the agreement-state code calls loadAgreeState, and any other what value is
 * ignored.
 */
package com.garmeza.android2.job.rili;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class ArticleMessageHandler extends Handler {
	
	final ZhaoPinHuiArticleDetailWebViewFragment fragment;

	public ArticleMessageHandler(final ZhaoPinHuiArticleDetailWebViewFragment fragment, Looper looper) {
		super(looper);
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ZhaoPinHuiArticleDetailWebViewFragment.MSG_ID_SYNC_AGREE:
			this.fragment.requestAgree();
			break;
		case ZhaoPinHuiArticleDetailWebViewFragment.MSG_ID_REQUEST_AGREEMENT_STATE:
			this.fragment.loadAgreeState();
			break;
		}
	}
}
