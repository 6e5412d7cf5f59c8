/*
 * Runs one Request off the UI thread: doInBackground takes the Request from params[0], gets its
 * Result, checks connectivity, performs the call through NetworkUtil.request and lets the Result
 * parse the response, setting error codes 2 or 5 itself. onPostExecute then shows a toast for
 * codes 1 to 5 on the UI thread and cancels the Result so its own failure message is not shown
 * again.
 */
package com.garmeza.android2.net;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.garmeza.android2.AppConfig;
import com.garmeza.android2.c.NetworkUtil;
import com.garmeza.android2.c.ToastUtil;
import com.garmeza.android2.job.R;

public abstract class HttpTask extends AsyncTask {

	private static final String TAG = HttpTask.class.getSimpleName();

	@Override
	protected Object doInBackground(Object[] params) {
		Result result = null;
		Log.e(TAG, "  HsyHttpAsyncTask  ---> doInBackground    ");
		Request request = (Request) params[0];
		// A null request yields a null result, which showError ignores.
		if (request != null) {
			result = request.getResult();
            HttpResponse2 response = null;
            if(!NetworkUtil.isNetworkAvailable(request.getContext())){
				Log.e(TAG, "  netowrk is unavailable  ");
				// Code 2 means no network; no request is sent.
				result.markFailed();
                result.fail(2);
            }
            else{
                response = NetworkUtil.request(request.getContext(), request, result);
    			if (response != null) {
    				if(AppConfig.isDebug) Log.e(TAG, "  HsyHttpAsyncTask  ---> response is not null     ");
    				try {
    					result.onResponse(response);
    				} finally {
    					response.close();
    				}
    			} else {
    				if(AppConfig.isDebug) Log.e(TAG, "  HsyHttpAsyncTask  ---> response  fail      ");
    				// Code 5 means NetworkUtil.request returned no response.
    				result.fail(5);
    			}
            }
		}
		return result;
	}

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onPostExecute(Object o) {
        showError((Result) o);
    }

    protected void showError(Result result) {
        // Codes outside 1 to 5, such as 103 or codes supplied by the server, get no toast here and
        // are left to the Result.
        if (result != null && !result.isSuccess() && result.needsToast()) {
            int errorCode = result.getErrorCode();

            // show the error message string resource for the error code
            switch (errorCode) {
                case 1:
                    ToastUtil.showResourceToast(result.getContext(),
                            R.string.http_error_unknown, Toast.LENGTH_LONG);
                    // Cancelling makes BaseResult.onFailure skip its server-message toast.
                    result.cancel();
                    break;
                case 2:
                    ToastUtil.showResourceToast(result.getContext(),
                            R.string.http_error_no_network, Toast.LENGTH_LONG);
                    result.cancel();
                    break;
                case 3:
                    ToastUtil.showResourceToast(result.getContext(),
                            R.string.http_error_server, Toast.LENGTH_LONG);
                    result.cancel();
                    break;
                case 4:
                    ToastUtil.showResourceToast(result.getContext(),
                            R.string.http_error_data, Toast.LENGTH_LONG);
                    result.cancel();
                    break;
                case 5:
                    ToastUtil.showResourceToast(result.getContext(),
                            R.string.http_error_no_response, Toast.LENGTH_LONG);
                    result.cancel();
                    break;
            }

        }
    }
}
