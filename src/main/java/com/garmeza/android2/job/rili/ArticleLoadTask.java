/*
 * An HttpTask bound to one article fragment; its showError and onPreExecute overrides only call
 * the superclass, so both steps behave exactly as in HttpTask.
 */
package com.garmeza.android2.job.rili;

import com.garmeza.android2.net.HttpTask;
import com.garmeza.android2.net.Result;

final class ArticleLoadTask extends HttpTask {
	
	final ZhaoPinHuiArticleDetailWebViewFragment fragment;
	
	ArticleLoadTask(final ZhaoPinHuiArticleDetailWebViewFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	protected void showError(final Result result) {
		super.showError(result);
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
