/*
 * A final WebView that only adds a context-only constructor.
 */
package com.garmeza.android2.widget;

import android.content.Context;
import android.webkit.WebView;

public final class GarmezaWebView extends WebView {
	public GarmezaWebView(Context context) {
		super(context);
	}
}
