/*
 * Shows the password change result on the fragment's screen: on success, a toast and then closing
 * the activity; on failure, the server's error message.
 */
package com.garmeza.android2.job;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.garmeza.android2.net.HttpTask;
import com.garmeza.android2.net.Result;
import com.garmeza.android2.c.ToastUtil;

final class PasswordChangeTask extends HttpTask{
    final PasswordChangeFragment fragment;

    PasswordChangeTask(PasswordChangeFragment fragment){
        this.fragment= fragment;
    }

    @Override
    protected  final void showError(Result result) {
         super.showError(result);
        // Expects the result to come from PasswordChangeResponseHandler; any other result type
        // throws ClassCastException.
        PasswordChangeResponseHandler passwordChangeResponseHandler = (PasswordChangeResponseHandler) result;
        // The response may arrive after the fragment has been detached, so nothing is shown unless
        // the fragment is still added and its activity exists.
        if (this.fragment.isAdded()) {
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                if (passwordChangeResponseHandler.success) {
                    ToastUtil.showResourceToast(activity, R.string.text_password_changed, Toast.LENGTH_LONG);
                    // The activity finishes 800 ms later, after the toast has appeared.
                    new Handler(activity.getMainLooper()).postDelayed(new ActivityFinisher(this,activity), 800);
                } else {
                    ToastUtil.showToast(activity, passwordChangeResponseHandler.errorMessage, Toast.LENGTH_LONG);
                }
            }
        }
    }

    @Override
    protected  final void onPreExecute() {
       super.onPreExecute();
    }
   
}
