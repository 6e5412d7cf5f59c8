/*
 * Outcome of one request: success flag, error code, toast flag and cancellation, set by HttpTask.
 */
package com.garmeza.android2.net;

import android.content.Context;

public interface Result {
	
	Context getContext();

	boolean needsToast();

	boolean isSuccess();

	void markFailed();

	void fail(int errorCode);

	void onResponse(HttpResponse2 res);

	boolean isEmpty();

	int getErrorCode();

	void cancel();
	
}
