/*
 * Carries a WebViewFragment reference; its run body is empty, so posting it changes nothing.
 */
package com.garmeza.android2.framework;

final class WebViewQueuedRunnable implements Runnable
{	final WebViewFragment	fragment;
	

	WebViewQueuedRunnable(WebViewFragment fragment)
	{
		this.fragment=fragment;
	}

	@Override
	public final void run()
	{
	}
}
