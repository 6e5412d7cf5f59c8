/*
 * Keeps a WebViewFragment reference, and its run method does nothing when executed.
 */
package com.garmeza.android2.framework;

final class WebViewIdleRunnable implements Runnable
{	final WebViewFragment	fragment;
	

	WebViewIdleRunnable(WebViewFragment fragment)
	{
		this.fragment=fragment;
	}

	@Override
	public final void run()
	{
	}
}
