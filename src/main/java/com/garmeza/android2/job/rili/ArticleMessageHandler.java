package com.garmeza.android2.job.rili;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Dispatches message codes on the given looper: 10 requests an agree, 20 fetches agree info.
 */
final class ArticleMessageHandler extends Handler {
	
	final ZhaoPinHuiArticleDetailWebViewFragment fragment;

	public ArticleMessageHandler(final ZhaoPinHuiArticleDetailWebViewFragment fragment, Looper mainlooper) {
		super(mainlooper);
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 10:
			this.fragment.requestAgree();
			break;
		case 20:
			this.fragment.loadAgreeState();
			// Any other code is ignored.
			break;
		}
	}
}
