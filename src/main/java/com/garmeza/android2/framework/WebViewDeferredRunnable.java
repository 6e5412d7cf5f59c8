/*
 * Holds a WebViewFragment reference; run has an empty body, so executing it changes nothing.
 */
package com.garmeza.android2.framework;

final class WebViewDeferredRunnable implements Runnable
{	final WebViewFragment	fragment;
	

	WebViewDeferredRunnable(WebViewFragment fragment)
	{
		this.fragment=fragment;
	}

	@Override
	public final void run()
	{
	}
}
