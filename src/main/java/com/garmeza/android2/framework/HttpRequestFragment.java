/*
 * Runs one background HTTP request at a time for a fragment and cancels it when the fragment is
 * destroyed. startRequest asks subclasses for the request, the response parser and the result
 * listener. execute takes a request and a listener directly and passes no parser. Both go through
 * executeTask, which cancels the running task before starting a ReadDataTask.
 */
package com.garmeza.android2.framework;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.RefreshMode;
import com.garmeza.android2.net.BaseRequest;
import com.garmeza.android2.net.HttpTask;

public abstract class HttpRequestFragment extends CampusFragment {

	final String logTag = HttpRequestFragment.class
			.getSimpleName();
	final boolean debugEnabled = AppConfig.isDebug;
	protected HttpTask currentTask;

	@SuppressLint("NewApi")
	private boolean executeTask(BaseRequest request,
			ReadCallback responseParser, ReadResultListener callback) {
		// The old task is cancelled even when the new request is null, so a null request stops any
		// running task and returns false.
		cancelTask();
		if (request != null) {
			currentTask = new ReadDataTask(this, responseParser, callback);
			// Before Honeycomb, execute() is used. From Honeycomb on, the thread pool executor
			// lets tasks run alongside one another instead of queuing on the default serial
			// executor.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				if (request != null) {
					currentTask.execute(request);
				} else {
					return false;
				}
			} else {
				if (request != null) {
					currentTask.executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR, request);
				} else {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Throws unless overridden. startRequest calls it for every request.
	 */
	protected ReadResultListener getRefreshCallback() {
		throw new RuntimeException(
				" it should be a abstract method , please call it, and  you should override it ! ");
	}

	protected ReadCallback getResponseParser() {
		throw new RuntimeException(
				" it should be a abstract method , please call it, and  you should override it ! ");
	}

	protected final void cancelTask() {
		// cancel(true) may interrupt the worker thread. The reference is cleared, so a second call
		// does nothing.
		if (currentTask != null) {
			currentTask.cancel(true);
			currentTask = null;
		}
	}

	public final boolean execute(BaseRequest request,
			ReadResultListener callback) {
		return executeTask(request, null, callback);
	}

	protected BaseRequest buildRequest(RefreshMode refreshMode) {
		throw new RuntimeException(
				" it should be a abstract method , please call it, and  you should override it ! ");
	}

	@SuppressLint("NewApi")
	protected void startRequest(RefreshMode refreshMode) {
		// buildRequest, getResponseParser and getRefreshCallback are each called here, so a
		// subclass must override all three or startRequest throws.
		executeTask(buildRequest(refreshMode), getResponseParser(),
				getRefreshCallback());
	}

	@Override
	public void onDestroy() {
		// The task is cancelled before super.onDestroy so it does not keep running after the
		// fragment is gone.
		cancelTask();
		super.onDestroy();
	}
}
