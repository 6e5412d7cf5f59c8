/*
 * Stores a WebViewFragment reference; running it has no effect because run is empty.
 */
package com.garmeza.android2.framework;

final class WebViewPendingRunnable implements Runnable
{	final WebViewFragment	fragment;
	

	WebViewPendingRunnable(WebViewFragment fragment)
	{
		this.fragment=fragment;
	}

	@Override
	public final void run()
	{
	}
}
