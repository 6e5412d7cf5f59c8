/*
 * Reads the whole reply body as text, logs it in debug builds and passes it to the fragment's
 * onAgreeResponse, which does all further parsing.
 */
package com.garmeza.android2.job.rili;

import android.content.Context;
import android.util.Log;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.net.HttpResponse2;
import com.garmeza.android2.net.ResponseHandler;

final class ArticleResponseHandler extends ResponseHandler {
	
	final ZhaoPinHuiArticleDetailWebViewFragment fragment;

	public ArticleResponseHandler(final ZhaoPinHuiArticleDetailWebViewFragment fragment, final Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public boolean isEmpty() {
		// Always reports the handler as non-empty.
		return false;
	}
	
	@Override
	public void handleResponse(HttpResponse2 response) {
		String text = null;
		// A failed body read is logged and swallowed, so onAgreeResponse can receive null and must
		// accept it.
		try {
			text = response.readBody();
			if (AppConfig.isDebug) {
				// String.valueOf keeps a null body loggable as the text "null".
				Log.e("xxx", getClass().getSimpleName() + " response_String: " + String.valueOf(text));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.fragment.onAgreeResponse(text);
	}
}
