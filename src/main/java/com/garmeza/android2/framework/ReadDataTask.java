/*
 * HttpTask subclass tied to an HttpRequestFragment. On error it runs the base handling first and
 * then hands the failed Result to the optional ReadResultListener. Both hooks log under the
 * fragment's logTag when the fragment's debugEnabled flag is set.
 */
package com.garmeza.android2.framework;

import android.util.Log;

import com.garmeza.android2.net.HttpTask;
import com.garmeza.android2.net.Result;

final class ReadDataTask extends HttpTask {
    final HttpRequestFragment fragment;
    private final ReadCallback callback;
    private final ReadResultListener resultListener;

    ReadDataTask(HttpRequestFragment httpRequestFragment, ReadCallback readCallback,
            ReadResultListener readResultListener) {
        this.fragment = httpRequestFragment;
        this.callback = readCallback;
        this.resultListener = readResultListener;
    }

    @Override
    protected final void showError(Result result) {
        super.showError(result);
        // The listener is optional; with null, only the base error handling runs.
        if (resultListener != null) {
            resultListener.onDataReceived(result);
        }

        if (this.fragment.debugEnabled) {
            Log.e(this.fragment.logTag, " readDataFromNetWork --->  onPostExecute  over  !!!!  ");
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

        if (this.callback != null) {
        }

        if (this.fragment.debugEnabled) {
            Log.e(this.fragment.logTag, " readDataFromNetWork --->  onPreExecute  over  !!!!  ");
        }
    }
}
